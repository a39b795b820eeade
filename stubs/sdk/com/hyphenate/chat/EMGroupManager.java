// Stand-in for the Hyphenate (Easemob) IM SDK: group manager (the app uses no groups).
package com.hyphenate.chat;

public class EMGroupManager {
    /** There are no groups in the in-process hub, so there is nothing to load. */
    public void loadAllGroups() {
    }
}
