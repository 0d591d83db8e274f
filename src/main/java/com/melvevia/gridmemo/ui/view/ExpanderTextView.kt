/*
 * A TextView that shortens its text to fit a set number of lines and can switch between the
 * shortened and the full text. initExpander sets the line count and the paint size used for
 * measuring. setContent stores the full text, trims it and posts the result on the main thread.
 * expander shows the full text, retract reruns setContent, and isExpander compares the shown text
 * with the stored text. The owner learns each state through the callback: 0 means no trimming was
 * needed, 1 means the text was trimmed, 2 means it was expanded.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.melvevia.gridmemo.admin.ManagerRegedit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//可展开收缩的文本，超出行数时截断并加 ...
class ExpanderTextView : androidx.appcompat.widget.AppCompatTextView {

    private val log = ManagerRegedit.getLog()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //回调，0不用展开，1需要展开,2已经展开
    private var callback:(Int)->Unit = {

    }
    /**
     * This measuring paint is separate from the view's own paint, so measurement uses only the
     * size set in initExpander.
     */
    private var mPaint = Paint()
    //多少行
    private var mLine = 2
    //完整内容
    private var mContent="";

    /**
     * 初始化ExpanderTextView参数
     * @param line Int 展示多少行
     * @param textSize Float 大小，默认14f
     */
    fun initExpander(line:Int,textSize: Float = 14f){
        mLine = line
        // Converts sp to pixels; for example, 14sp at a scaled density of 3 gives 42px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,textSize,resources.displayMetrics)
        mPaint.textSize = size
    }

    /**
     * 设置内容：程序根据内容长度判断是否展开，如果展开显示全部内容（this.text与content一样）
     * @param content String 完整的内容信息，保持不变
     */
    suspend fun setContent(content:String){
        mContent = content
        //一个字加省略号占用的宽度
        val moreStr = mPaint.measureText("一...")
        var s = mPaint.measureText(content)
        log.d((if(ExpanderTextView::class.java.isAnonymousClass){
            ExpanderTextView::class.java.name
        }else{
            "ExpanderTextView"
        }),"格子宽度：${this.measuredWidth}")
        //如果预期显示内容长度大于显示区域，自己裁剪内容长度
        var result = content
        // The fit test is approximate: it compares the text's single-line width with width × lines
        // and ignores where lines actually break. Example: width 300 and 2 lines give a budget of
        // 600, so with moreStr 50 characters are dropped until the text measures at most 550. If
        // the view has not been laid out yet, width is 0 and the loop empties the result.
        while (result.isNotEmpty() && s+moreStr > this.width * mLine){
            val end = result.length-1
            val start = result.length
            //截掉最后一位
            result = result.removeRange(end, start)
            s = mPaint.measureText(result)
        }
        // Equal strings mean no character was removed.
        if(result == content){
            //内容长度没有超出显示区域，长度不变，不需要展开
            callback(0)
        }else{
            //内容长度超出显示区域，在内容后面加点,需要展开
            result += "..."
            callback(1)
        }
        log.d((if(ExpanderTextView::class.java.isAnonymousClass){
            ExpanderTextView::class.java.name
        }else{
            "ExpanderTextView"
        }),"设置文本：$result")

        // setContent may run off the main thread, so only the text assignment switches to Main.
        // The callback fires on the caller's thread.
        withContext(Dispatchers.Main){
            this@ExpanderTextView.text = result
        }
    }

    fun getContent():String{
        return mContent
    }

    //展开
    fun expander(){
        // Sets the text directly, so this must be called on the main thread.
        this.text = mContent
        callback(2)
    }

    //收缩
    suspend fun retract(){
        // Recomputes the trimmed text from the stored content using the current width.
        setContent(mContent)
    }

    //是否展开：true 展开全部内容；false 截短
    fun isExpander():Boolean{
        log.d(if(ExpanderTextView::class.java.isAnonymousClass){
            ExpanderTextView::class.java.name
        }else{
            "ExpanderTextView"
        },"说明content:${mContent}")
        log.d(if(ExpanderTextView::class.java.isAnonymousClass){
            ExpanderTextView::class.java.name
        }else{
            "ExpanderTextView"
        },"显示content:${this.text}")
        // Also returns true when the content fit and was never trimmed.
        return mContent == this.text
    }

    /**
     * Replaces any earlier callback; the default callback does nothing.
     */
    fun setExpanderCallback(callback:(Int)->Unit){
        this.callback = callback
    }
}
