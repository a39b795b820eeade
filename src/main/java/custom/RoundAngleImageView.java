/*
 * Declares an empty public class with no fields or methods.
 */
package custom;

public class RoundAngleImageView
{

}
