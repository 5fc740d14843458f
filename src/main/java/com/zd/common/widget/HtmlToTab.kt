/*
 * Builds HTML strings for question stems wrapped in a body element. Each <p opening is replaced by
 * <span, so the stem stays inline with the number and score around it.
 */
package com.zd.common.widget

class HtmlToTab {

    fun stemsType(stem: String, score: String): String {
        // Example: stem "<p>A</p>" and score "5" give
        // "<body><span>A</span><span>（5）</span></body>".
        return "<body>" + stem.replace("<p", "<span")
            .replace("</p>", "</span>") + "<span>（" + score + "）</span>" + "</body>"
    }

    /**
     * 用于编辑器内-题目版本控制
     */
    fun versionControlContent(content: String): String {
        // Drops paragraph tags, keeps text from the first backslash on, and cuts everything after
        // the last "<"; for example, "x\\y<b>z" becomes "\\y<".
        return content
            .replace("<p>", "")
            .replace("</p>", "")
            .replaceBefore("\\", "")
            .replaceAfterLast("<", "")
    }

    fun stemDesc(stem: String): String {
        return "<body>$stem</body>"
    }

    fun stemsNo(stem: String): String {
        return "<body>" + stem.replace("<p", "<span").replace("</p>", "</span>") + "</body>"
    }

    fun stemsNo(no: String, stem: String): String {
        return "<body><span>$no、</span>" + stem.replace("<p", "<span")
            .replace("</p>", "</span>") + "</body>"
    }

    fun stemsNoScore(no: String, stem: String, score: String): String {
        return "<body><span>$no、</span>" + stem.replace("<p", "<span")
            .replace("</p>", "</span>") + "<span>（" + score + "分）" + "</span>" + "</body>"
    }

    fun stemsPegScore(no: String, stem: String, score: String): String {
        // Starts with five ideographic spaces as an indent before the number.
        return "<body><span>\u3000\u3000\u3000\u3000\u3000</span>" + "<span>$no、</span>" + stem.replace(
            "<p",
            "<span"
        ).replace("</p>", "</span>") + "<span>（" + score + "分）" + "</span></body>"
    }

    fun stemsScore(stem: String, score: String): String {
        // Indents with plain spaces and has no number, unlike stemsPegScore.
        return "<body><span>              </span>" + stem.replace("<p", "<span")
            .replace("</p>", "</span>") + "<span>（" + score + "分）" + "</span>" + "</body>"
    }

    fun stemAndCheck(stem: String): String {
        return "<body>" + stem.replace("<p", "<span").replace("</p>", "</span>") + "</body>"
    }
}
