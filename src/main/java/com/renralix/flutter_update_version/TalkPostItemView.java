/*
 * Builds one list item by inflating talk_post_item_view and exposing its WebView, top-left
 * TextView and click view as public fields. The WebView background is made transparent so the
 * layout behind it shows through.
 */
package com.renralix.flutter_update_version;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TalkPostItemView extends RelativeLayout {
    public WebView webView;
    public TextView leftView;
    public View clickView;

    public TalkPostItemView(Context context) {
        super(context);
        // Inflated without a parent, then added at full width and wrap-content height.
        View view = inflate(context, R.layout.talk_post_item_view, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = view.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        leftView = view.findViewById(R.id.tv_leftTop);
        clickView = view.findViewById(R.id.v_click);
    }
}
