// Stand-in for the Hyphenate (Easemob) IM SDK: the options handed to EMClient.init (none are read here).
package com.hyphenate.chat;

public class EMOptions {
}
