// Stand-in for RichEditor (jp.wasabeef:richeditor-android), which no registry here serves.
// A WebView holding one contenteditable block: the HTML set or inserted from code is kept here and
// shown in the page, and what the user types is reported back by the page, so html always
// returns the editor's current content (null until there is any).
package jp.wasabeef.richeditor

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
open class RichEditor(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var contents: String? = null
    private var placeholder: String = ""
    private var pageReady = false

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(object {
            @JavascriptInterface
            fun onChange(html: String) {
                contents = html
            }
        }, "RichEditorHost")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageReady = true
                exec("setPlaceholder(${quote(placeholder)});setHtml(${quote(contents ?: "")});")
            }
        }
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "UTF-8", null)
    }

    fun setHtml(contents: String) {
        this.contents = contents
        exec("setHtml(${quote(contents)});")
    }

    val html: String?
        get() = contents

    fun setPlaceholder(placeholder: String) {
        this.placeholder = placeholder
        exec("setPlaceholder(${quote(placeholder)});")
    }

    fun insertImage(url: String, alt: String) {
        insert("<img src=\"${TextUtils.htmlEncode(url)}\" alt=\"${TextUtils.htmlEncode(alt)}\" style=\"max-width:100%\"/>")
    }

    fun focusEditor() {
        requestFocus()
        exec("focusEditor();")
    }

    /** Adds the markup at the caret in the page and at the end of the kept content. */
    protected fun insert(html: String) {
        contents = (contents ?: "") + html
        exec("insertHtml(${quote(html)});")
    }

    /** Runs a script of the editor page once the page has loaded; before that the kept state is applied on load. */
    protected fun exec(script: String) {
        if (pageReady) evaluateJavascript(script, null)
    }

    private fun quote(text: String) = JSONObject.quote(text)

    private companion object {
        const val PAGE = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width,user-scalable=no">
<style>#editor{min-height:200px;outline:none;} #editor:empty:before{content:attr(placeholder);color:#9e9e9e;}</style></head>
<body><div id="editor" contenteditable="true"></div><script>
var editor=document.getElementById('editor');
function report(){RichEditorHost.onChange(editor.innerHTML);}
editor.addEventListener('input',report);
function setHtml(h){editor.innerHTML=h;}
function setPlaceholder(p){editor.setAttribute('placeholder',p);}
function focusEditor(){editor.focus();}
function insertHtml(h){editor.focus();document.execCommand('insertHTML',false,h);report();}
</script></body></html>"""
    }
}
