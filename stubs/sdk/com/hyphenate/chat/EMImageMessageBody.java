// Stand-in for the Hyphenate (Easemob) IM SDK: body of an image message.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/**
 * The in-process hub keeps the picture where the sender has it, so the "remote" URL the receiver
 * loads is the file:// URI of the sender's local file.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String remoteUrl;
    private final boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile, boolean sendOriginalImage) {
        this.localUrl = imageFile.getAbsolutePath();
        this.remoteUrl = Uri.fromFile(imageFile).toString();
        this.sendOriginalImage = sendOriginalImage;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    public String toString() {
        return "image:" + remoteUrl + (sendOriginalImage ? " (original)" : "");
    }
}
