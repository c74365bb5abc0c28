/*
 * Carries the texts, spans, status style id and flags a dialog shows, filled in part by whichever
 * constructor is used. The m-prefixed and list-prefixed properties delegate to the plain fields,
 * so writing either name changes the same value. Fields a constructor does not set stay null, and
 * both booleans start false.
 */
package com.ixberel.exchange.widget.popwindows.entity

import android.text.SpannableString
import android.text.SpannableStringBuilder

class DialogShowEntity {
    var title:String?=null
    var content:String?=null
    var subtitle:String?=null
    var value:String?=null
    var titleSpan: SpannableString?=null
    var content1Span: SpannableString?=null
    var content2Span: SpannableString?=null
    var content3Span: SpannableString?=null
    var contentBuilder: SpannableStringBuilder? = null
    var styleRes: Int?=null
    var hint: String?=null
    var flagged = false
    // The names CommonDialogNew reads, over the fields the constructors set.
    var mTitle by this::title
    var mContent by this::content
    var mContentTwo by this::subtitle
    var mRightBtnValue by this::value
    /**
     * Unlike its neighbours this field has its own storage, and no constructor sets it.
     */
    var mLeftBtnValue: String? = null
    var mStatusIconResId by this::styleRes
    var mContentHightlight by this::titleSpan
    var mContentStringBuilder by this::contentBuilder
    var listContent1 by this::content1Span
    var listContent2 by this::content2Span
    var listContent3 by this::content3Span
    /**
     * No constructor sets this, so it stays false unless a caller assigns it.
     */
    var dialogNewContentIsCenter = false

    /**
     * This constructor, like three others, sets styleRes to the same fixed resource id, while the
     * rest leave it null.
     */
    constructor(titleSpan: SpannableString?, value: String?){
        this.styleRes = 2131755146
        this.titleSpan = titleSpan
        this.value = value
    }


    constructor(title: String?, content: String){
        this.title = title
        this.content = content
    }

    constructor(title: String?, content: String?, value: String){
        this.title = title
        this.content = content
        this.value = value
    }

    /**
     * This is the only constructor that sets flagged to true, and the hint argument is not stored,
     * so the hint field stays null.
     */
    constructor(title: String?, content: String?, subtitle: String?, value:String?,hint:Any?){
        this.title = title
        this.content = content
        this.styleRes = 2131755146
        this.subtitle = subtitle
        this.value = value
        this.flagged = true
    }

    /**
     * For example, passing 5 stores 5, while passing 0 stores the same fixed id that the other
     * constructors use.
     */
    constructor(title: String?, content: String?, subtitle: String?, value:String?,styleRes:Int){
        this.title = title
        this.content = content
        // 0, as the callers pass, keeps the default status icon.
        this.styleRes = if (styleRes != 0) styleRes else 2131755146
        this.subtitle = subtitle
        this.value = value
    }


    constructor(title: String?, content: String?, subtitle: String?, value:String?){
        this.title = title
        this.content = content
        this.subtitle = subtitle
        this.value = value
    }

    constructor(title: String?, contentBuilder: SpannableStringBuilder?, value: String?){
        this.title = title
        this.contentBuilder = contentBuilder
        this.value = value
        this.styleRes = 2131755146
    }
    /**
     * Only content1 is non-null here, while the second and third spans may be null.
     */
    constructor(title: String?, content1: SpannableString,content2Span: SpannableString?, content3Span: SpannableString?,value: String?){
        this.title = title
        this.content1Span = content1
        this.content2Span = content2Span
        this.content3Span = content3Span
        this.value = value
    }
    /**
     * Leaves every nullable field null and both booleans false, for callers that fill the fields
     * afterwards.
     */
    constructor(){

    }


}
