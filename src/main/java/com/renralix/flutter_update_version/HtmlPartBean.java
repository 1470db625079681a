/*
 * Holds a content string and an id, plus a selection flag that starts false.
 */
package com.renralix.flutter_update_version;

public class HtmlPartBean {
    HtmlPartBean(String content, String id) {
        this.content = content;
        this.id = id;
    }
    public String content;
    public String id;
    public boolean isSelect = false;
}
