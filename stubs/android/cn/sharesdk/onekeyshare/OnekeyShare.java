// Stands in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (the share sheet). There is no
// sharing service behind it, so the content is accepted and show() opens nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

    public void setText(String text) {
    }

    public void setTitle(String title) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void show(Context context) {
    }
}
