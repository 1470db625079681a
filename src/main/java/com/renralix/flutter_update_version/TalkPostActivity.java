/*
 * Lets the user pick HTML parts from a fixed list and hands the picks to the pending postTalk
 * result. onCreate wires the OK and back buttons, then configContents fills mContents, and
 * webViewLoadUrl builds one row per part, tagging each row's WebView with its part.
 * updateSelectInfo then repaints every row from the shared selection state. Each part's isSelect
 * flag and its presence in mSelectContents must change together, because the list's order supplies
 * the numbers shown on rows. Whichever of the OK handler or finish runs first answers the pending
 * result, and the other then finds it cleared.
 */
package com.renralix.flutter_update_version;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Shows a fixed list of HTML parts, each in its own WebView row. Tapping a row toggles its
 * selection, and selected rows are numbered in the order they were tapped. The OK button hands the
 * selected parts back through FlutterUpdateVersionPlugin.postResult and closes the screen.
 */
public class TalkPostActivity extends Activity {
    /**
     * Container for the rows; webViewLoadUrl adds them in mContents order, so the screen shows
     * parts in that order.
     */
    public LinearLayout mLinearLayout;
    /**
     * One item view per part, in the same order as mContents. While it is empty, webViewLoadUrl
     * knows the rows have not been built yet.
     */
    public ArrayList<TalkPostItemView> mWebViews = new ArrayList<TalkPostItemView>();
    /**
     * Every part on offer, filled once by configContents before any row exists.
     */
    private ArrayList<HtmlPartBean> mContents = new ArrayList<HtmlPartBean>();
    /**
     * Selected parts in tap order. Every entry has isSelect set to true, and an entry's position
     * plus one is the number its row shows. The OK handler passes this list itself to answer, not
     * a copy.
     */
    private ArrayList<HtmlPartBean> mSelectContents = new ArrayList<HtmlPartBean>();
    public TextView mOkView;
    public ImageView mBackView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing to
        // return.
        setContentView(R.layout.talk_post_activity);
        mLinearLayout = findViewById(R.id.webViews);
        mOkView = findViewById(R.id.tv_ok);
        mBackView = findViewById(R.id.iv_back);
        mOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selection in tap order and closes the screen. If nothing is selected, an
                // empty list is sent. A second tap before the screen is gone sends nothing more.
                answer(mSelectContents);
                finish();
            }
        });
        // The back arrow only calls finish. The override of finish is what answers the pending
        // result with null.
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after the views are looked up, because building the rows adds them to
        // mLinearLayout.
        configContents();
    }

    /**
     * Leaving without OK (the back arrow or the back key) answers the pending postTalk call with
     * null, so its caller stops waiting.
     */
    @Override
    public void finish() {
        // Runs on every exit, including right after OK. In that case answer has already cleared
        // the pending result, so this call sends nothing.
        answer(null);
        super.finish();
    }

    /**
     * Answers the pending postTalk call with the given parts, once: later calls find no pending
     * result and send nothing.
     */
    private static void answer(Object parts) {
        // If no call is pending, either because none was set or because it was already answered,
        // nothing is sent.
        if (FlutterUpdateVersionPlugin.postResult != null) {
            FlutterUpdateVersionPlugin.postResult.success(parts);
            // Clearing the field is what makes answer single-shot. Any later call, such as the one
            // from finish, skips the block above.
            FlutterUpdateVersionPlugin.postResult = null;
        }
    }

    /**
     * Builds the rows only on the first call, when mWebViews is empty, then loads HTML into every
     * row. A repeated call therefore reloads content without adding duplicate rows or listeners.
     */
    private void webViewLoadUrl() {
        if (mWebViews.size() == 0) {
            for (HtmlPartBean part :
                    mContents) {
                final TalkPostItemView rootView = new TalkPostItemView(this);
                // Full width and content height, so each row grows to fit whatever its HTML
                // renders.
                mLinearLayout.addView(rootView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                mWebViews.add(rootView);
                // The tag links a row to its part. Both click handlers and updateSelectInfo read
                // the part back from here rather than from mContents.
                rootView.webView.setTag(part);
                // Toggles the row's part on a tap. For example, tapping A then B gives [A, B] with
                // numbers 1 and 2. Tapping A again leaves [B], and B is renumbered to 1.
                rootView.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HtmlPartBean bean = (HtmlPartBean) rootView.webView.getTag();
                        if (bean.isSelect) {
                            bean.isSelect = false;
                            // ArrayList.remove(Object) drops the first entry equal to bean. Later
                            // entries shift down one place, so their shown numbers drop by one.
                            mSelectContents.remove(bean);
                        } else {
                            bean.isSelect = true;
                            mSelectContents.add(bean);
                        }
                        // Repaints all rows, not just this one, because a removal renumbers every
                        // row selected after it.
                        updateSelectInfo();
                    }
                });
                // Applies the shared WebView settings and adds a second toggle handler on the
                // WebView itself.
                configWebView(rootView.webView);
            }
        }

        // This loop runs on every call, whether or not the rows were just built.
        for (TalkPostItemView itemView :
                mWebViews) {
            // Appends a script after the part's HTML that sets every img and video to 100% width
            // and auto height, so media scales to the row's width. The script only works because
            // configWebView enables JavaScript. The null encoding means the data is not treated as
            // base64, and the mime type's UTF-8 charset matches the default encoding set in
            // configWebView.
            itemView.webView.loadData(((HtmlPartBean)itemView.webView.getTag()).content + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
                    "var videos = document.getElementsByTagName('video');for(var i = 0; i<videos.length; i++){videos[i].style.width = '100%';videos[i].style.height = 'auto';}</script>", "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Syncs every row's look with the selection. A selected row gets the themed background and its
     * one-based position in mSelectContents. For example, with [C, A], C shows 1 and A shows 2. An
     * unselected row gets the plain background and its number hidden.
     */
    private void updateSelectInfo() {
        for (TalkPostItemView itemView :
                mWebViews) {
            HtmlPartBean bean = (HtmlPartBean) itemView.webView.getTag();
            if (bean.isSelect) {
                // The bean is selected here, so it is in mSelectContents and index is at least 0.
                // Displayed numbers therefore start at 1.
                int index = mSelectContents.indexOf(bean);
                itemView.webView.setBackgroundResource(R.drawable.shape_gray_theme_2);
                itemView.leftView.setText(""+(index+1));
                itemView.leftView.setVisibility(View.VISIBLE);
            } else {
                itemView.webView.setBackgroundResource(R.drawable.shape_gray_2);
                // INVISIBLE rather than GONE keeps the number's space, so row content does not
                // shift sideways when selection changes.
                itemView.leftView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Gives every row's WebView the same settings and the same toggle behaviour. It is called once
     * per row while the rows are built.
     */
    private void configWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Needed for the img and video sizing script that webViewLoadUrl appends to each part.
        settings.setJavaScriptEnabled(true);

        //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(false);
        //设置是否支持变焦
        settings.setSupportZoom(false);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Repeats the clickView toggle for taps on the WebView itself, reading the part from the
        // view's own tag. Any change to the selection rules must be made in both handlers, or the
        // two tap targets will behave differently.
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HtmlPartBean bean = (HtmlPartBean) v.getTag();
                if (bean.isSelect) {
                    bean.isSelect = false;
                    mSelectContents.remove(bean);
                } else {
                    bean.isSelect = true;
                    mSelectContents.add(bean);
                }
                updateSelectInfo();

            }
        });
        // On any SSL error, handler.cancel stops loading the failing resource instead of
        // continuing with it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from API 21 (LOLLIPOP), so older devices skip it.
        // MIXED_CONTENT_ALWAYS_ALLOW lets plain-http resources load inside a part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //5.0以上开启混合模式加载
        }
        // With network image blocking off, the parts' img tags fetch their images over the
        // network.
        webView.getSettings().setBlockNetworkImage(false);//开启图片加载
        // Stops the WebView from loading file URLs.
        webView.getSettings().setAllowFileAccess(false);

        // Matches the UTF-8 charset that webViewLoadUrl passes with each part's data.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //5.0以上开启混合模式加载
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Loads each part zoomed out so its content fits the WebView's width.
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Fills mContents with a fixed set of parts, each built from an HTML string and a fresh random
     * UUID string. It then builds the rows and paints their initial state. Several parts repeat
     * the same HTML, but each gets a different UUID.
     */
    private void configContents() {
        mContents.add(new HtmlPartBean("<p style=\"text-align: center; \"><img src=\"https://images.huoxun.com/uploads/images/20191116/f199157e4c911c44f1504b1dfe43c1f2.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u572811\u67086\u65e5\u7684\u9999\u6e2f\u91d1\u878d\u79d1\u6280\u5468\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u5f3a\u8c03\u201c\u4e2d\u56fd\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5e76\u4e0d\u610f\u5473\u7740\u8981\u638c\u63e1\u516c\u4f17\u4fe1\u606f\u7684\u5b8c\u5168\u63a7\u5236\u6743\uff0c\u592e\u884c\u5c06\u6ee1\u8db3\u516c\u4f17\u5728\u4ea4\u6613\u4e2d\u533f\u540d\u7684\u9700\u6c42\u3002\u4e2d\u56fd\u7684\u652f\u4ed8\u4f53\u7cfb\u8fd8\u6709\u5e02\u573a\u5206\u5272\u4e0e\u6469\u64e6\uff0c\u5e0c\u671b\u901a\u8fc7\u672a\u6765\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5efa\u7acb\u66f4\u52a0\u6d41\u7545\u548c\u8212\u9002\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u8986\u76d6\u504f\u8fdc\u5730\u533a\uff0c\u4fc3\u8fdb\u91d1\u878d\u666e\u60e0\u3002\u201d\n</p><p>\u4e5f\u5c31\u662f\u8bf4\uff0c\u592e\u884c\u6570\u5b57\u8d27\u5e01\u63a8\u51fa\u540e\u5c06\u4f1a\u5e7f\u6cdb\u7684\u9762\u5411\u5927\u4f17\u3002\u56fd\u5bb6\u91d1\u878d\u4e0e\u53d1\u5c55\u5b9e\u9a8c\u5ba4\u7279\u8058\u7814\u7a76\u5458\u8463\u5e0c\u6dfc\u4e5f\u8d5e\u540c\u8fd9\u4e00\u8bf4\u6cd5\uff0c\u4ed6\u5bf9\u534e\u590f\u65f6\u62a5\u8bb0\u8005\u8868\u793a\uff0c\u592e\u884c\u53d1\u884c\u7684\u6570\u5b57\u8d27\u5e01\u662f\u6cd5\u5b9a\u8d27\u5e01\u7684\u4e00\u79cd\uff0c\u53ef\u5b8c\u5168\u66ff\u4ee3\u73b0\u91d1\uff0c\u662f\u4ee5\u56fd\u5bb6\u4fe1\u7528\u505a\u4fdd\u969c\uff0c\u6240\u4ee5\u5e94\u7528\u8303\u56f4\u4f1a\u6bd4\u8f83\u5e7f\u3002\u4e00\u65e6\u63a8\u51fa\u6765\u5b83\u662f\u6cd5\u5b9a\u8d27\u5e01\uff0c\u4efb\u4f55\u5355\u4f4d\u548c\u4e2a\u4eba\u90fd\u4e0d\u80fd\u62d2\u7edd\u4f7f\u7528\u3002\n", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p><img src=\"https://images.huoxun.com/uploads/images/20191116/d646cb27cd64965f4823d7bb09ceb4b4.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u968f\u7740\u667a\u80fd\u624b\u673a\u3001\u7535\u5b50\u5546\u52a1\u7684\u5feb\u901f\u53d1\u5c55\uff0c\u73b0\u91d1\u5728\u53d1\u8fbe\u56fd\u5bb6\u65e5\u5e38\u751f\u6d3b\u4e2d\u7684\u5360\u6bd4\u4e0d\u65ad\u4e0b\u964d\u3002\u5173\u4e8e\u6570\u5b57\u8d27\u5e01\u5f15\u53d1\u7684\u8ba8\u8bba\u8d8a\u6765\u8d8a\u591a\u3002\n", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p>\u90a3\u4e48\uff0c\u6570\u5b57\u8d27\u5e01\u5bf9\u652f\u4ed8\u4ea7\u4e1a\u5c06\u5e26\u6765\u600e\u6837\u7684\u5f71\u54cd\u5462\uff1f\n</p><p>11\u670812\u65e5\uff0c\u5728\u7b2c\u56db\u5c4a\u65b0\u52a0\u5761\u91d1\u878d\u79d1\u6280\u8282\u5206\u8bba\u575b\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u8868\u6001\u4e2d\u56fd\u7248\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u65e2\u4e0d\u662f\u7784\u51c6\u8de8\u5883\u652f\u4ed8\uff0c\u4e5f\u4e0d\u50cf\u201c\u6469\u6839\u5e01\u201d\u4e00\u6837\u7528\u4e8e\u6279\u53d1\u8d44\u91d1\u670d\u52a1\uff0c\u800c\u662f\u4e3a\u4e2d\u56fd\u76ee\u524d\u5df2\u7ecf\u975e\u5e38\u5148\u8fdb\u7684\u7535\u5b50\u652f\u4ed8\u7cfb\u7edf\u63d0\u4f9b\u66f4\u591a\u5197\u4f59\u6027\u3002\n", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p style=\"text-align: center; \"><img src=\"https://images.huoxun.com/uploads/images/20191116/f199157e4c911c44f1504b1dfe43c1f2.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u572811\u67086\u65e5\u7684\u9999\u6e2f\u91d1\u878d\u79d1\u6280\u5468\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u5f3a\u8c03\u201c\u4e2d\u56fd\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5e76\u4e0d\u610f\u5473\u7740\u8981\u638c\u63e1\u516c\u4f17\u4fe1\u606f\u7684\u5b8c\u5168\u63a7\u5236\u6743\uff0c\u592e\u884c\u5c06\u6ee1\u8db3\u516c\u4f17\u5728\u4ea4\u6613\u4e2d\u533f\u540d\u7684\u9700\u6c42\u3002\u4e2d\u56fd\u7684\u652f\u4ed8\u4f53\u7cfb\u8fd8\u6709\u5e02\u573a\u5206\u5272\u4e0e\u6469\u64e6\uff0c\u5e0c\u671b\u901a\u8fc7\u672a\u6765\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5efa\u7acb\u66f4\u52a0\u6d41\u7545\u548c\u8212\u9002\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u8986\u76d6\u504f\u8fdc\u5730\u533a\uff0c\u4fc3\u8fdb\u91d1\u878d\u666e\u60e0\u3002\u201d\n</p><p>\u800c\u592e\u884c\u7684\u6570\u5b57\u8d27\u5e01\u5b83\u7b49\u540c\u4e8e\u73b0\u91d1\u53ef\u4ee5\u76f4\u63a5\u5e94\u7528\uff0c\u4e0d\u7528\u8d26\u6237\u4e5f\u4e0d\u9700\u8981\u7f51\u7edc\uff0c\u8fd9\u4e00\u70b9\u4f18\u52bf\u5c31\u5f88\u7a81\u51fa\u3002\n</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p><img src=\"https://images.huoxun.com/uploads/images/20191116/d646cb27cd64965f4823d7bb09ceb4b4.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u968f\u7740\u667a\u80fd\u624b\u673a\u3001\u7535\u5b50\u5546\u52a1\u7684\u5feb\u901f\u53d1\u5c55\uff0c\u73b0\u91d1\u5728\u53d1\u8fbe\u56fd\u5bb6\u65e5\u5e38\u751f\u6d3b\u4e2d\u7684\u5360\u6bd4\u4e0d\u65ad\u4e0b\u964d\u3002\u5173\u4e8e\u6570\u5b57\u8d27\u5e01\u5f15\u53d1\u7684\u8ba8\u8bba\u8d8a\u6765\u8d8a\u591a\u3002\n</p><video " +
                "class=\"audio\"" +
                " src=\"https://images.huoxun.com/uploads/files/20181031/e55e1971b1a490e356d077ee5b90cc98.mp4\" " +
                "controls></video><p>\u4eca\u5e746\u6708\uff0cFacebook\u516c\u5e03Libra\uff08\u5929\u79e4\u5e01\uff09\u767d\u76ae\u4e66\uff0c\u9ad8\u8c03\u5ba3\u5e03\u8fdb\u519b\u52a0\u5bc6\u8d27\u5e01\u4e3a\u57fa\u7840\u7684\u652f\u4ed8\u9886\u57df\uff0c\u4e00\u65f6\u5f15\u53d1\u4e16\u754c\u70ed\u8bae\u3002Libra\u767d\u76ae\u4e66\u5f00\u542f\u4e86\u4e00\u573a\u65b0\u7684\u5168\u7403\u7ade\u4e89\uff0c\u4fc3\u4f7f\u4e92\u8054\u7f51\u8fc8\u54113.0\u65f6\u4ee3\u3002\n" +
                "</p>", UUID.randomUUID().toString()));

        mContents.add(new HtmlPartBean("<p>\u90a3\u4e48\uff0c\u6570\u5b57\u8d27\u5e01\u5bf9\u652f\u4ed8\u4ea7\u4e1a\u5c06\u5e26\u6765\u600e\u6837\u7684\u5f71\u54cd\u5462\uff1f\n</p><p>11\u670812\u65e5\uff0c\u5728\u7b2c\u56db\u5c4a\u65b0\u52a0\u5761\u91d1\u878d\u79d1\u6280\u8282\u5206\u8bba\u575b\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u8868\u6001\u4e2d\u56fd\u7248\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u65e2\u4e0d\u662f\u7784\u51c6\u8de8\u5883\u652f\u4ed8\uff0c\u4e5f\u4e0d\u50cf\u201c\u6469\u6839\u5e01\u201d\u4e00\u6837\u7528\u4e8e\u6279\u53d1\u8d44\u91d1\u670d\u52a1\uff0c\u800c\u662f\u4e3a\u4e2d\u56fd\u76ee\u524d\u5df2\u7ecf\u975e\u5e38\u5148\u8fdb\u7684\u7535\u5b50\u652f\u4ed8\u7cfb\u7edf\u63d0\u4f9b\u66f4\u591a\u5197\u4f59\u6027\u3002\n" +
                "</p><p>\u8463\u5e0c\u6dfc\u6307\u51fa\uff0c\u5fae\u4fe1\u652f\u4ed8\u548c\u652f\u4ed8\u5b9d\u662f\u4e00\u79cd\u7535\u5b50\u652f\u4ed8\u7684\u624b\u6bb5\uff0c\u5b83\u8ddf\u592e\u884c\u53d1\u7684\u6570\u5b57\u8d27\u5e01\u5b8c\u5168\u662f\u4e24\u4e2a\u5c42\u6b21\u3002\u8fd9\u4e9b\u7535\u5b50\u652f\u4ed8\u624b\u6bb5\u5e94\u7528\u6709\u4e24\u4e2a\u7ea6\u675f\uff0c\u7b2c\u4e00\u8981\u6709\u94f6\u884c\u8d26\u6237\u6216\u8005\u652f\u4ed8\u8d26\u6237\uff0c\u7b2c\u4e8c\u8981\u6709\u7f51\u7edc\u3002\n" +
                "</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p style=\"text-align: center; \"><img src=\"https://images.huoxun.com/uploads/images/20191116/f199157e4c911c44f1504b1dfe43c1f2.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u572811\u67086\u65e5\u7684\u9999\u6e2f\u91d1\u878d\u79d1\u6280\u5468\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u5f3a\u8c03\u201c\u4e2d\u56fd\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5e76\u4e0d\u610f\u5473\u7740\u8981\u638c\u63e1\u516c\u4f17\u4fe1\u606f\u7684\u5b8c\u5168\u63a7\u5236\u6743\uff0c\u592e\u884c\u5c06\u6ee1\u8db3\u516c\u4f17\u5728\u4ea4\u6613\u4e2d\u533f\u540d\u7684\u9700\u6c42\u3002\u4e2d\u56fd\u7684\u652f\u4ed8\u4f53\u7cfb\u8fd8\u6709\u5e02\u573a\u5206\u5272\u4e0e\u6469\u64e6\uff0c\u5e0c\u671b\u901a\u8fc7\u672a\u6765\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5efa\u7acb\u66f4\u52a0\u6d41\u7545\u548c\u8212\u9002\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u8986\u76d6\u504f\u8fdc\u5730\u533a\uff0c\u4fc3\u8fdb\u91d1\u878d\u666e\u60e0\u3002\u201d\n</p><p>\u800c\u592e\u884c\u7684\u6570\u5b57\u8d27\u5e01\u5b83\u7b49\u540c\u4e8e\u73b0\u91d1\u53ef\u4ee5\u76f4\u63a5\u5e94\u7528\uff0c\u4e0d\u7528\u8d26\u6237\u4e5f\u4e0d\u9700\u8981\u7f51\u7edc\uff0c\u8fd9\u4e00\u70b9\u4f18\u52bf\u5c31\u5f88\u7a81\u51fa\u3002\n</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p><img src=\"https://images.huoxun.com/uploads/images/20191116/d646cb27cd64965f4823d7bb09ceb4b4.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u968f\u7740\u667a\u80fd\u624b\u673a\u3001\u7535\u5b50\u5546\u52a1\u7684\u5feb\u901f\u53d1\u5c55\uff0c\u73b0\u91d1\u5728\u53d1\u8fbe\u56fd\u5bb6\u65e5\u5e38\u751f\u6d3b\u4e2d\u7684\u5360\u6bd4\u4e0d\u65ad\u4e0b\u964d\u3002\u5173\u4e8e\u6570\u5b57\u8d27\u5e01\u5f15\u53d1\u7684\u8ba8\u8bba\u8d8a\u6765\u8d8a\u591a\u3002\n</p><video class=\"audio\" src=\"https://images.huoxun.com/uploads/files/20181031/e55e1971b1a490e356d077ee5b90cc98.mp4\" controls></video><p>\u4eca\u5e746\u6708\uff0cFacebook\u516c\u5e03Libra\uff08\u5929\u79e4\u5e01\uff09\u767d\u76ae\u4e66\uff0c\u9ad8\u8c03\u5ba3\u5e03\u8fdb\u519b\u52a0\u5bc6\u8d27\u5e01\u4e3a\u57fa\u7840\u7684\u652f\u4ed8\u9886\u57df\uff0c\u4e00\u65f6\u5f15\u53d1\u4e16\u754c\u70ed\u8bae\u3002Libra\u767d\u76ae\u4e66\u5f00\u542f\u4e86\u4e00\u573a\u65b0\u7684\u5168\u7403\u7ade\u4e89\uff0c\u4fc3\u4f7f\u4e92\u8054\u7f51\u8fc8\u54113.0\u65f6\u4ee3\u3002\n</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p>\u90a3\u4e48\uff0c\u6570\u5b57\u8d27\u5e01\u5bf9\u652f\u4ed8\u4ea7\u4e1a\u5c06\u5e26\u6765\u600e\u6837\u7684\u5f71\u54cd\u5462\uff1f\n</p><p>11\u670812\u65e5\uff0c\u5728\u7b2c\u56db\u5c4a\u65b0\u52a0\u5761\u91d1\u878d\u79d1\u6280\u8282\u5206\u8bba\u575b\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u8868\u6001\u4e2d\u56fd\u7248\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u65e2\u4e0d\u662f\u7784\u51c6\u8de8\u5883\u652f\u4ed8\uff0c\u4e5f\u4e0d\u50cf\u201c\u6469\u6839\u5e01\u201d\u4e00\u6837\u7528\u4e8e\u6279\u53d1\u8d44\u91d1\u670d\u52a1\uff0c\u800c\u662f\u4e3a\u4e2d\u56fd\u76ee\u524d\u5df2\u7ecf\u975e\u5e38\u5148\u8fdb\u7684\u7535\u5b50\u652f\u4ed8\u7cfb\u7edf\u63d0\u4f9b\u66f4\u591a\u5197\u4f59\u6027\u3002\n</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p style=\"text-align: center; \"><img src=\"https://images.huoxun.com/uploads/images/20191116/f199157e4c911c44f1504b1dfe43c1f2.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u572811\u67086\u65e5\u7684\u9999\u6e2f\u91d1\u878d\u79d1\u6280\u5468\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u5f3a\u8c03\u201c\u4e2d\u56fd\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5e76\u4e0d\u610f\u5473\u7740\u8981\u638c\u63e1\u516c\u4f17\u4fe1\u606f\u7684\u5b8c\u5168\u63a7\u5236\u6743\uff0c\u592e\u884c\u5c06\u6ee1\u8db3\u516c\u4f17\u5728\u4ea4\u6613\u4e2d\u533f\u540d\u7684\u9700\u6c42\u3002\u4e2d\u56fd\u7684\u652f\u4ed8\u4f53\u7cfb\u8fd8\u6709\u5e02\u573a\u5206\u5272\u4e0e\u6469\u64e6\uff0c\u5e0c\u671b\u901a\u8fc7\u672a\u6765\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5efa\u7acb\u66f4\u52a0\u6d41\u7545\u548c\u8212\u9002\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u8986\u76d6\u504f\u8fdc\u5730\u533a\uff0c\u4fc3\u8fdb\u91d1\u878d\u666e\u60e0\u3002\u201d\n</p>", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("</p><p>\u8463\u5e0c\u6dfc\u6307\u51fa\uff0c\u5fae\u4fe1\u652f\u4ed8\u548c\u652f\u4ed8\u5b9d\u662f\u4e00\u79cd\u7535\u5b50\u652f\u4ed8\u7684\u624b\u6bb5\uff0c\u5b83\u8ddf\u592e\u884c\u53d1\u7684\u6570\u5b57\u8d27\u5e01\u5b8c\u5168\u662f\u4e24\u4e2a\u5c42\u6b21\u3002\u8fd9\u4e9b\u7535\u5b50\u652f\u4ed8\u624b\u6bb5\u5e94\u7528\u6709\u4e24\u4e2a\u7ea6\u675f\uff0c\u7b2c\u4e00\u8981\u6709\u94f6\u884c\u8d26\u6237\u6216\u8005\u652f\u4ed8\u8d26\u6237\uff0c\u7b2c\u4e8c\u8981\u6709\u7f51\u7edc\u3002\n", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p>\u90a3\u4e48\uff0c\u6570\u5b57\u8d27\u5e01\u5bf9\u652f\u4ed8\u4ea7\u4e1a\u5c06\u5e26\u6765\u600e\u6837\u7684\u5f71\u54cd\u5462\uff1f\n</p><p>11\u670812\u65e5\uff0c\u5728\u7b2c\u56db\u5c4a\u65b0\u52a0\u5761\u91d1\u878d\u79d1\u6280\u8282\u5206\u8bba\u575b\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u8868\u6001\u4e2d\u56fd\u7248\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u65e2\u4e0d\u662f\u7784\u51c6\u8de8\u5883\u652f\u4ed8\uff0c\u4e5f\u4e0d\u50cf\u201c\u6469\u6839\u5e01\u201d\u4e00\u6837\u7528\u4e8e\u6279\u53d1\u8d44\u91d1\u670d\u52a1\uff0c\u800c\u662f\u4e3a\u4e2d\u56fd\u76ee\u524d\u5df2\u7ecf\u975e\u5e38\u5148\u8fdb\u7684\u7535\u5b50\u652f\u4ed8\u7cfb\u7edf\u63d0\u4f9b\u66f4\u591a\u5197\u4f59\u6027\u3002\n", UUID.randomUUID().toString()));
        mContents.add(new HtmlPartBean("<p style=\"text-align: center; \"><img src=\"https://images.huoxun.com/uploads/images/20191116/f199157e4c911c44f1504b1dfe43c1f2.jpg?imageView2/3/w/750/h/1/q/100|imageslim\"><br></p><p>\u572811\u67086\u65e5\u7684\u9999\u6e2f\u91d1\u878d\u79d1\u6280\u5468\u4e0a\uff0c\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u6570\u5b57\u8d27\u5e01\u7814\u7a76\u6240\u6240\u957f\u7a46\u957f\u6625\u5f3a\u8c03\u201c\u4e2d\u56fd\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5e76\u4e0d\u610f\u5473\u7740\u8981\u638c\u63e1\u516c\u4f17\u4fe1\u606f\u7684\u5b8c\u5168\u63a7\u5236\u6743\uff0c\u592e\u884c\u5c06\u6ee1\u8db3\u516c\u4f17\u5728\u4ea4\u6613\u4e2d\u533f\u540d\u7684\u9700\u6c42\u3002\u4e2d\u56fd\u7684\u652f\u4ed8\u4f53\u7cfb\u8fd8\u6709\u5e02\u573a\u5206\u5272\u4e0e\u6469\u64e6\uff0c\u5e0c\u671b\u901a\u8fc7\u672a\u6765\u7684\u592e\u884c\u6570\u5b57\u8d27\u5e01\u5efa\u7acb\u66f4\u52a0\u6d41\u7545\u548c\u8212\u9002\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u8986\u76d6\u504f\u8fdc\u5730\u533a\uff0c\u4fc3\u8fdb\u91d1\u878d\u666e\u60e0\u3002\u201d\n</p><p>\u4e5f\u5c31\u662f\u8bf4\uff0c\u592e\u884c\u6570\u5b57\u8d27\u5e01\u63a8\u51fa\u540e\u5c06\u4f1a\u5e7f\u6cdb\u7684\u9762\u5411\u5927\u4f17\u3002\u56fd\u5bb6\u91d1\u878d\u4e0e\u53d1\u5c55\u5b9e\u9a8c\u5ba4\u7279\u8058\u7814\u7a76\u5458\u8463\u5e0c\u6dfc\u4e5f\u8d5e\u540c\u8fd9\u4e00\u8bf4\u6cd5\uff0c\u4ed6\u5bf9\u534e\u590f\u65f6\u62a5\u8bb0\u8005\u8868\u793a\uff0c\u592e\u884c\u53d1\u884c\u7684\u6570\u5b57\u8d27\u5e01\u662f\u6cd5\u5b9a\u8d27\u5e01\u7684\u4e00\u79cd\uff0c\u53ef\u5b8c\u5168\u66ff\u4ee3\u73b0\u91d1\uff0c\u662f\u4ee5\u56fd\u5bb6\u4fe1\u7528\u505a\u4fdd\u969c\uff0c\u6240\u4ee5\u5e94\u7528\u8303\u56f4\u4f1a\u6bd4\u8f83\u5e7f\u3002\u4e00\u65e6\u63a8\u51fa\u6765\u5b83\u662f\u6cd5\u5b9a\u8d27\u5e01\uff0c\u4efb\u4f55\u5355\u4f4d\u548c\u4e2a\u4eba\u90fd\u4e0d\u80fd\u62d2\u7edd\u4f7f\u7528\u3002\n", UUID.randomUUID().toString()));

        // Must run before updateSelectInfo, which iterates mWebViews. That list stays empty until
        // this call builds the rows.
        webViewLoadUrl();
        // Nothing is selected yet, so every row gets the plain background and a hidden number.
        updateSelectInfo();
    }
}
