/*
 * Collects stateless Kotlin extension helpers used across activities, fragments and views:
 * starting activities and fragment transactions, Glide image loading with webp and resize query
 * parameters, bottom-sheet toggling, right-to-left layout for some app languages, text sizing,
 * scroll metrics and relative-time strings. The helpers are mostly independent. Both loadImageUrl
 * overloads build their URLs through getWebpUrl and getResizedImage. getTimePeriod formats each
 * unit through getPhrase. The activity and fragment bottom-sheet overloads share setSheetBehavior.
 * Many helpers read strings and arrays through MainApplication.applicationContext rather than a
 * passed context, so their output follows the app_lang and timeUnits resources.
 */
package net.renvivex.android.bo.activity.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.util.LinkifyCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Dimension
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import net.renvivex.android.bo.activity.ui.components.ArticleBodyComponent

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Starts activity T with an explicit Intent built from the reified class, then passes it through
 * block so callers can add extras or flags before it is sent; the default block sends a bare
 * intent.
 */
inline fun <reified T : Activity> Context.startNewActivity(block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, T::class.java).apply(block))

/**
 * Installs one click listener on the whole item view and returns the holder itself, so it can be
 * chained where holders are created. The position is read at click time, not at bind time, so it
 * follows later inserts and removals; it can be RecyclerView.NO_POSITION (-1) while the item is
 * being removed.
 */
inline fun <T : RecyclerView.ViewHolder> T.listen(
    crossinline event: (position: Int) -> Unit
): T {
    itemView.setOnClickListener {
        event(adapterPosition)
    }
    return this
}

/**
 * Loads a full image and a smaller thumbnail from the same URL; Glide shows the placeholder until
 * either arrives, and the thumbnail until the full image is ready. A square target asks for a
 * 500x500 full image and a 160x90 thumbnail, while any other target keeps the full image at its
 * served size and asks for a 100x100 thumbnail.
 */
fun AppCompatImageView.loadImageUrl(
    context: Context,
    imageUrl: String?,
    width: Int,
    height: Int,
    placeholder: Int
) {
    // Example: for img.jpg and a 300x300 target, getWebpUrl gives img.jpg?format=webp, which
    // already has a query, so getResizedImage appends &width=500&height=500. A null imageUrl
    // leaves both URLs null.
    var fullImage = if (width == height) imageUrl?.getWebpUrl()?.getResizedImage(
        500,
        500
    ) else imageUrl?.getWebpUrl()
    var thumbnailImage = if (width == height) imageUrl?.getWebpUrl()?.getResizedImage(
        160,
        90
    ) else imageUrl?.getWebpUrl()?.getResizedImage(
        100,
        100
    )
    // override decodes the full image at the given width and height whatever size the server
    // returns.
    Glide.with(context).load(fullImage).override(width, height)
        .thumbnail(Glide.with(context).load(thumbnailImage))
        .placeholder(placeholder).into(this)
}

/**
 * Same as the sized overload but without override, so Glide sizes the full image to the view
 * itself; the thumbnail is always the 100x100 variant.
 */
fun AppCompatImageView.loadImageUrl(context: Context, imageUrl: String?, placeholder: Int) {
    val fullImage = imageUrl?.getWebpUrl()
    val thumbnailImage = imageUrl?.getWebpUrl()?.getResizedImage(
        100,
        100
    )
    Glide.with(context).load(fullImage).thumbnail(Glide.with(context).load(thumbnailImage))
        .placeholder(placeholder).into(this)
}

/**
 * With attachToRoot true the inflated layout is appended as the last child, and the returned View
 * is this LinearLayout, not the new child, so callers needing the child must find it by id or
 * index.
 */
fun LinearLayout.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, true)
}

/**
 * Runs func on a fresh transaction and commits it. commit runs asynchronously and throws
 * IllegalStateException once the activity state has been saved, so these helpers must run before
 * onSaveInstanceState.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        func()
    }.commit()
}

/**
 * add keeps any fragment already in frameId and stacks the new one above it, whereas
 * replaceFragment removes those first; neither adds to the back stack.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

/**
 * FROM_HTML_MODE_COMPACT, available from API 24, separates block elements with single line breaks.
 */
fun TextView.setTextFromHTML(text: String) {
    this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
}

/**
 * Both overloads ignore their receiver and only forward to setSheetBehavior, so the toggle behaves
 * the same from an activity or a fragment.
 */
fun AppCompatActivity.setBottomSheetBehavior(
    bottomSheetBehavior: BottomSheetBehavior<View>,
    skipExpanded: Boolean
) {
    setSheetBehavior(bottomSheetBehavior, skipExpanded)
}

fun Fragment.setBottomSheetBehavior(
    bottomSheetBehavior: BottomSheetBehavior<View>,
    skipExpanded: Boolean
) {
    setSheetBehavior(bottomSheetBehavior, skipExpanded)
}

/**
 * Advances the sheet one step per call. With skipExpanded false it goes hidden or collapsed to
 * expanded, and expanded to hidden; with skipExpanded true it goes hidden to collapsed and
 * collapsed to hidden. Any transient state such as dragging or settling is resolved by hiding the
 * sheet.
 */
private fun setSheetBehavior(
    bottomSheetBehavior: BottomSheetBehavior<View>,
    skipExpanded: Boolean
) {
    when (bottomSheetBehavior.state) {
        BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        BottomSheetBehavior.STATE_COLLAPSED -> {
            if (skipExpanded) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        BottomSheetBehavior.STATE_HIDDEN -> {
            if (skipExpanded) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

/**
 * Sets the window layout direction to RTL when app_lang equals lang_ar, lang_fa or lang_ur; for
 * any other value the direction is left as it was rather than set to LTR.
 */
fun AppCompatActivity.forceRTL() {
    val value = resources.getString(R.string.app_lang)
    if (value == resources.getString(R.string.lang_ar)) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_fa)) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_ur)) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

/**
 * Fragment.resources requires the fragment to be attached, while the safe calls on activity and
 * window turn the write into a no-op if either is null.
 */
fun Fragment.forceRTL() {
    val value = resources.getString(R.string.app_lang)
    if (value == resources.getString(R.string.lang_ar)) {
        activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_fa)) {
        activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_ur)) {
        activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

/**
 * Affects only this layout and the children that inherit its direction, not the whole window.
 */
fun ConstraintLayout.forceRTL() {
    val value = resources.getString(R.string.app_lang)
    if (value == resources.getString(R.string.lang_ar)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_fa)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_ur)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

fun CoordinatorLayout.forceRTL() {
    val value = resources.getString(R.string.app_lang)
    if (value == resources.getString(R.string.lang_ar)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_fa)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else if (value == resources.getString(R.string.lang_ur)) {
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}

/**
 * Only Arabic switches direction here, and it changes textDirection, which sets the paragraph
 * direction of this text, not the view's layoutDirection.
 */
fun AppCompatTextView.forceRTL() {
    val value = resources.getString(R.string.app_lang)
    if (value == resources.getString(R.string.lang_ar)) {
        this.textDirection = View.TEXT_DIRECTION_RTL
    }
}

/**
 * path is relative to the assets folder; createFromAsset throws if the file is missing, and every
 * call loads a new Typeface.
 */
fun TextView.typeFont(path: String) {
    this.typeface = Typeface.createFromAsset(context.assets, path)
}

/**
 * Replaces any existing arguments with a new Bundle filled by argsBuilder and returns the same
 * fragment typed as its own class, so it chains after a constructor. setArguments throws once the
 * fragment is added and its state saved, so call it before adding.
 */
fun <FRAGMENT : Fragment> FRAGMENT.putArgs(argsBuilder: Bundle.() -> Unit): FRAGMENT {
    val result = this
    result.arguments = Bundle().apply(argsBuilder)
    return result
}

/**
 * Sets the size in pixels to defTextSize minus defTextSize*(100-percentage)/100, which equals
 * percentage percent of the default. Example: 40 px at 80 subtracts 8 and gives 32 px. The
 * subtraction runs on BigDecimal values built from the floats' decimal strings, so it is exact in
 * decimal before converting back.
 */
fun TextView.decreaseTextSize(defTextSize: Float, percentage: Int) {
    var result = BigDecimal(defTextSize.toString())
    var finalSize = ((defTextSize * (100 - percentage)) / 100).toString()
    result = result.subtract(BigDecimal(finalSize))
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, result.toFloat())
}

/**
 * Adds defTextSize*(percentage-100)/100 to the default, again ending at percentage percent of it.
 * Example: 40 px at 120 adds 8 and gives 48 px; a percentage below 100 makes the added part
 * negative and shrinks the text.
 */
fun TextView.increaseTextSize(defTextSize: Float, percentage: Int) {
    var result = BigDecimal(defTextSize.toString())
    var finalSize = ((defTextSize * (percentage - 100)) / 100).toString()
    result = result.add(BigDecimal(finalSize))
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, result.toFloat())
}

/**
 * Same arithmetic as the TextView version, applied through ArticleBodyComponent.setTextSize in
 * pixel units.
 */
fun ArticleBodyComponent.decreaseTextSize(defTextSize: Float, percentage: Int) {
    var result = BigDecimal(defTextSize.toString())
    var finalSize = ((defTextSize * (100 - percentage)) / 100).toString()
    result = result.subtract(BigDecimal(finalSize))
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, result.toFloat())
}

/**
 * Mirrors the TextView increaseTextSize; 40 px at 150 gives 60 px.
 */
fun ArticleBodyComponent.increaseTextSize(defTextSize: Float, percentage: Int) {
    var result = BigDecimal(defTextSize.toString())
    var finalSize = ((defTextSize * (percentage - 100)) / 100).toString()
    result = result.add(BigDecimal(finalSize))
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, result.toFloat())
}

/**
 * Estimates reading time at 140 words per minute, rounded up, with a floor of one minute. Words
 * are runs of non-whitespace after trimming, so an empty string still counts as one word. Example:
 * 300 words gives 2.14, rounded up to 3.
 */
fun String.getReadingMinutes(): Int {
    val wpm = 140.0
    val wordCount = this.trim().split("\\s+".toRegex()).size
    val min = wordCount / wpm
    return Math.ceil(if (min < 1) 1.0 else min).toInt()
}

/**
 * Rotates the drawable by degrees around its intrinsic centre, with the pivot x taken from the
 * intrinsic width and the pivot y from the intrinsic height. drawable must already be set, and the
 * matrix only takes effect when the view's scaleType is MATRIX.
 */
fun ImageView.applyRotationMatrix(degrees: Float) {
    val height = drawable.intrinsicWidth
    val length = drawable.intrinsicHeight
    val matrix = Matrix()
    matrix.setRotate(degrees, height.toFloat() / 2, length.toFloat() / 2)
    imageMatrix = matrix
}

/**
 * Turns the toolbar home icon into an up button with the given drawable resource; each call does
 * nothing when the activity has no support action bar.
 */
fun AppCompatActivity.setBackButton(backArrowIcon: Int) {
    supportActionBar?.setDisplayUseLogoEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(backArrowIcon)
}

/**
 * The cast throws if the fragment is detached or hosted by an activity that is not an
 * AppCompatActivity.
 */
fun Fragment.setBackButton(backArrowIcon: Int) {
    (activity as AppCompatActivity).supportActionBar?.setDisplayUseLogoEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(backArrowIcon)
}

/**
 * Returns how far the content is scrolled as a percentage of the scrollable distance, range minus
 * extent. Example: range 2000, extent 500 and offset 750 give 750/1500*100 = 50. When the content
 * fits the view, range equals extent and the float division yields NaN at offset 0.
 */
fun NestedScrollView.getPercentageScrolled(): Float {
    val offset = computeVerticalScrollOffset().toFloat()
    val extent = computeVerticalScrollExtent().toFloat()
    val range = computeVerticalScrollRange().toFloat()
    val percentage = offset / (range - extent) * 100f
    return percentage
}

/**
 * Same formula on the RecyclerView's scroll values, which come from its layout manager's compute
 * methods.
 */
fun RecyclerView.getPercentageScrolled(): Float {
    val offset = computeVerticalScrollOffset().toFloat()
    val extent = computeVerticalScrollExtent().toFloat()
    val range = computeVerticalScrollRange().toFloat()
    val percentage = offset / (range - extent) * 100f
    return percentage
}

/**
 * Returns the display height in pixels as reported by Display.getSize; context!! throws if the
 * fragment is not attached.
 */
fun Fragment.getScreenHeight(): Int {
    val windowManager: WindowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay

    val po = Point()
    display.getSize(po)
    return po.y
}

/**
 * getLocationOnScreen fills the array with the view's top-left x and y on the whole screen, not
 * relative to its parent; absY below reads index 1 of the same call.
 */
fun View.absX(): Int {
    val locs = IntArray(2)
    getLocationOnScreen(locs)
    return locs[0]
}

fun View.absY(): Int {
    val locs = IntArray(2)
    getLocationOnScreen(locs)
    return locs[1]
}

/**
 * Turns a timestamp in the yyyy-MM-dd'T'HH:mm:ssX form into either an exact date or a localized
 * relative phrase. Year, month, day, hour, minute and second are compared one field at a time in
 * that order, and the first field of the parsed time that is smaller than the current one picks
 * the branch. Phrases combine the ago string with the unit arrays, whose indices 0 to 4 are used
 * for second, minute, hour, day and week; Arabic puts ago before the unit and English puts it
 * after.
 */
fun String.getTimeAgo(): String {
    val cal: Calendar = Calendar.getInstance()
    // X accepts zone offsets such as Z, +03 or +03:00; parse throws ParseException on any other
    // text, and the fields are then read in the device's default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
    cal.time = sdf.parse(this)!!
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DATE)
    val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
    val minute: Int = cal.get(Calendar.MINUTE)
    val second: Int = cal.get(Calendar.SECOND)

    val calNow: Calendar = Calendar.getInstance()
    val yearNow = calNow.get(Calendar.YEAR)
    val monthNow = calNow.get(Calendar.MONTH)
    val dayNow = calNow.get(Calendar.DATE)
    val hourNow: Int = calNow.get(Calendar.HOUR_OF_DAY)
    val minuteNow: Int = calNow.get(Calendar.MINUTE)
    val secondNow: Int = calNow.get(Calendar.SECOND)

    val timeUnits = MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits)
    val timeUnits2 =
        MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits2)
    val timeUnits3 =
        MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits3)


    // A timestamp from an earlier year, or from an earlier month when the year is not smaller, is
    // shown as an exact day–month–year | hour:minute string.
    if (year < yearNow) {
        val desiredFormat = "dd–MM–yyyy | HH:mm"
        val sdfDesired = SimpleDateFormat(desiredFormat, Locale.getDefault())
        return sdfDesired.format(sdf.parse(this)!!)
    } else if (month < monthNow) {
        // Render exact date
        val desiredFormat = "dd–MM–yyyy | HH:mm"
        val sdfDesired = SimpleDateFormat(desiredFormat, Locale.getDefault())
        return sdfDesired.format(sdf.parse(this)!!)
    } else if (day < dayNow) {
        // Example: a timestamp on the 3rd read on the 6th gives diffDays 3, shown in English as 3,
        // then timeUnits3[3], then ago. More than seven days gives the exact date, and exactly
        // seven gives the week phrase.
        val diffDays = dayNow - day
        if (diffDays > 7) {
            // Render exact date
            val desiredFormat = "dd–MM–yyyy | HH:mm"
            val sdfDesired = SimpleDateFormat(desiredFormat, Locale.getDefault())
            return sdfDesired.format(sdf.parse(this)!!)
        } else if (diffDays == 7) {
            val lang = MainApplication.applicationContext.resources.getString(R.string.app_lang)
            if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_ar)) {
                return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits[4] //-> Last Week
            } else if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_en)) {
                return timeUnits[4] + " " + MainApplication.applicationContext.resources.getString(
                    R.string.ago
                ) //-> Last Week
            }
        } else {
            // Arabic uses the singular unit for 1, the timeUnits2 form for 2 and timeUnits3 with
            // the number otherwise; English only separates 1 from the plural.
            val lang = MainApplication.applicationContext.resources.getString(R.string.app_lang)
            if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_ar)) {
                if (diffDays == 1) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits[3] //-> "1 day ago"
                }
                if (diffDays == 2) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits2[3] //-> 2 days ago
                }
                return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffDays.toString() + " " + timeUnits3[3] //-> xx days ago
            } else if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_en)) {
                if (diffDays == 1) {
                    return diffDays.toString() + " " + timeUnits[3] + " " + MainApplication.applicationContext.resources.getString(
                        R.string.ago
                    ) //-> "1 day ago"
                }
                return diffDays.toString() + " " + timeUnits3[3] + " " + MainApplication.applicationContext.resources.getString(
                    R.string.ago
                ) //-> xx days ago
            }
        }
    } else if (hour < hourNow) {
        // Example: parsed 10:30 and now 12:15 on the same day give diffHours 2. Arabic uses the
        // number with timeUnits3 for 3 to 10, and the number with the timeUnits entry above 10.
        val diffHours = hourNow - hour
        if (diffHours > 24) {
            // Do nothing
        } else {
            val lang = MainApplication.applicationContext.resources.getString(R.string.app_lang)
            if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_ar)) {
                if (diffHours == 1) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits[2] //-> "1 hour ago"
                }
                if (diffHours == 2) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits2[2] //-> "2 hours ago"
                }
                if (diffHours in 3..10) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffHours.toString() + " " + timeUnits3[2] //-> xx hours ago
                }
                return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffHours.toString() + " " + timeUnits[2] //-> xx hours ago
            } else if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_en)) {
                if (diffHours == 1) {
                    return diffHours.toString() + " " + timeUnits[2] + " " + MainApplication.applicationContext.resources.getString(
                        R.string.ago
                    ) //-> "1 hour ago"
                }
                return diffHours.toString() + " " + timeUnits3[2] + " " + MainApplication.applicationContext.resources.getString(
                    R.string.ago
                ) //-> xx hours ago
            }
        }
    } else if (minute < minuteNow) {
        // Only the difference in the compared field is used, so 12:59 read at 13:01 reaches the
        // hour branch above with diffHours 1 and never gets here.
        val diffMinutes = minuteNow - minute
        if (diffMinutes < 60) {
            val lang = MainApplication.applicationContext.resources.getString(R.string.app_lang)
            if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_ar)) {
                if (diffMinutes == 1) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits[1] //-> a minute ago
                }
                if (diffMinutes == 2) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + timeUnits2[1] //-> 2 minutes ago
                }
                if (diffMinutes in 3..10) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffMinutes.toString() + " " + timeUnits3[1] //-> xx minutes ago
                }
                return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffMinutes.toString() + " " + timeUnits[1] //-> xx minutes ago
            } else if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_en)) {
                if (diffMinutes == 1) {
                    return diffMinutes.toString() + " " + timeUnits[1] + " " + MainApplication.applicationContext.resources.getString(
                        R.string.ago
                    ) //-> a minute ago
                }
                return diffMinutes.toString() + " " + timeUnits3[1] + " " + MainApplication.applicationContext.resources.getString(
                    R.string.ago
                ) //-> xx minutes ago
            }
        }
    } else if (second < secondNow) {
        val diffSeconds = secondNow - second
        if (diffSeconds < 60) {
            val lang = MainApplication.applicationContext.resources.getString(R.string.app_lang)
            if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_ar)) {
                // Differences under 5 seconds become just_now in both languages.
                if (diffSeconds < 5) {
                    return MainApplication.applicationContext.resources.getString(R.string.just_now)
                }
                if (diffSeconds in 5..10) {
                    return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffSeconds.toString() + " " + timeUnits3[0] //-> xx seconds ago
                }
                return MainApplication.applicationContext.resources.getString(R.string.ago) + " " + diffSeconds.toString() + " " + timeUnits[0] //-> xx seconds ago
            } else if (lang == MainApplication.applicationContext.resources.getString(R.string.lang_en)) {
                return if (diffSeconds < 5) {
                    MainApplication.applicationContext.resources.getString(R.string.just_now)
                } else {
                    diffSeconds.toString() + " " + timeUnits3[0] + " " + MainApplication.applicationContext.resources.getString(
                        R.string.ago
                    ) //-> xx seconds ago
                }
            }
        }
    } else {
        // Reached when no field of the parsed time is smaller than the current one, for example a
        // timestamp equal to the current second.
        return MainApplication.applicationContext.resources.getString(R.string.just_now)
    }

    // Reached when app_lang matches neither lang_ar nor lang_en in a relative branch, so callers
    // get an empty string instead of a phrase.
    return ""
}

/**
 * Turns every match of text inside this TextView into a link whose URL is always link, because the
 * transform filter ignores the matched text. Only parentheses are escaped before compiling, so
 * other regex characters in text keep their special meaning. The click listener covers the whole
 * view and, when googleAnalytics is true, reports link and screenName through AnalyticsUtils.
 */
fun TextView.setLink(text: String, link: String, context: Context, screenName: String, googleAnalytics: Boolean) {
    val scheme = link
    LinkifyCompat.addLinks(
        this,
        Pattern.compile(text.replace("(", "\\(").replace(")", "\\)")),
        null,
        null,
        { match, url ->
            scheme
        })
    this.setOnClickListener {
        if (googleAnalytics) {
            AnalyticsUtils.pushLinkClickedEvent(
                context, scheme, "clicks",
                screenName, "", ""
            )
        }
    }
}

/**
 * Same linking on a spannable buffer, without click tracking.
 */
fun SpannableStringBuilder.setLink(text: String, link: String) {
    val scheme = link
    LinkifyCompat.addLinks(
        this,
        Pattern.compile(text.replace("(", "\\(").replace(")", "\\)")),
        null,
        null,
        { match, url ->
            scheme
        })
}

/**
 * Pads 0 to 9 with a leading zero, so 7 gives 07; values from 10 up and negatives are returned
 * unchanged, so -3 stays -3.
 */
fun Int.getDoubleDigit(): String {
    return if (this in 0..9) {
        "0$this"
    } else {
        this.toString()
    }
}

/**
 * Treats the receiver as epoch milliseconds and describes how long ago that was. Differences over
 * one week, 604800 seconds, are shown as day/month/year with no zero padding; shorter ones become
 * from plus the largest unit with a non-zero count. Example: 7500 seconds gives 0 weeks and 0
 * days, then 2 hours, so getPhrase returns timeUnits2[2] alone after from.
 */
fun Long.getTimePeriod(): String {
    val timeUnits = MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits)
    val timeUnits2 = MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits2)
    val timeUnits3 = MainApplication.applicationContext.resources.getStringArray(R.array.timeUnits3)
    val divider = longArrayOf(7 * 24 * 3600, 24 * 3600, 3600, 60, 1)
    var time = DateTime(this).millis
    val now = DateTime().millis

    //Calculate the difference
    var timeDifference = (now - time) / 1000

    if (timeDifference > divider[0]) {
        val date = DateTime(time)
        return date.dayOfMonth().asString + "/" + date.monthOfYear().asString + "/" + date.year()
            .asString
    }

    var text = StringBuilder(MainApplication.applicationContext.resources.getString(R.string.from))
    text.append(" ")

    //Calculation
    var appended = ""
    // divider runs from week down to second, so the first non-empty phrase is the largest unit. A
    // zero or negative difference leaves every phrase empty and returns just from and a space.
    for (i in 0..4) {
        val value = (timeDifference / divider[i]).toInt()
        if (value == 2) {
            appended = value.getPhrase(timeUnits2[i])
        } else if (value in 3..10) {
            appended = value.getPhrase(timeUnits3[i])
        } else {
            appended = value.getPhrase(timeUnits[i])
        }
        if (appended.isNotEmpty()) {
            text.append(appended)
            break
        }
    }
    return text.toString()
}

/**
 * Returns the unit phrase alone for 1 and 2, where the caller has already chosen the matching
 * array entry, the count and phrase for 3 or more, and an empty string for zero or negative
 * counts, which getTimePeriod reads as no unit.
 */
fun Int.getPhrase(phrase: String): String {
    if (this > 0) {
        when (this) {
            1, 2 -> return phrase
            else -> return "$this $phrase"
        }
    }
    return ""
}

/**
 * Converts dp to pixels with the application's display density and truncates; at density 2.0,
 * 16.5f becomes 33 and 10.3f becomes 20, truncated from 20.6.
 */
fun Float.getPixelsFromDps(): Int {
    val r: Resources = MainApplication.applicationContext.resources
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        r.displayMetrics
    )
    return px.toInt()
}

/**
 * Returns red, green and blue as ints from 0 to 255. Hex input is masked byte by byte, so #FF8000
 * gives 255, 128, 0, and an alpha byte in #AARRGGBB is dropped. Other input must be r,g,b with no
 * spaces; spaces, non-numbers or fewer than three parts throw.
 */
fun String.getRGBColor(): List<Int> {
    // the API serves theme colours as "#RRGGBB"
    if (startsWith("#")) return android.graphics.Color.parseColor(this).let { listOf(it shr 16 and 0xFF, it shr 8 and 0xFF, it and 0xFF) }
    val rgbValues = this.split(",")
    return listOf(rgbValues[0].toInt(), rgbValues[1].toInt(), rgbValues[2].toInt())
}

/**
 * Finds the child TextView showing the current title and swaps its typeface; if no title is set or
 * no child matches, nothing changes, so call it after the title has been set.
 */
fun Toolbar.setFont() {

    var tv: TextView? = null
    for (i in 0 until this.childCount) {
        val view = this.getChildAt(i)

        if (view is TextView) {
            if (view.text == this.title) {
                tv = view
                break
            }
        }
    }
    tv?.typeface =
        Typeface.createFromAsset(this.context.assets, "font/renvivexBoutros2020-Bold.ttf")
}

/**
 * textSize here is in scaled pixels, so 16 follows the user's font scale. The !! calls throw if
 * the snackbar layout lacks its standard text or action views.
 */
fun Snackbar.setFont() {

    val textView = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
    textView.textSize = 16.0f
    textView.typeface =
        Typeface.createFromAsset(this.context.assets, "font/renvivexBoutros2020-Regular.ttf")
    val actionTextView =
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
    actionTextView.textSize = 16.0f
    actionTextView.typeface =
        Typeface.createFromAsset(this.context.assets, "font/renvivexBoutros2020-Bold.ttf")
}

/**
 * The whole current message is compiled as a regex and linked to the fixed privacy policy page, so
 * the message must be set first; unlike setLink, no characters of the text are escaped.
 */
fun Snackbar.setPrivacyLink() {

    val textView = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
    val scheme = "https://www.newsportal.example/tools/privacy-policy"
    LinkifyCompat.addLinks(
        textView,
        Pattern.compile(textView.text.toString()),
        null,
        null,
        { match, url ->
            scheme
        })
}

/**
 * Picks the first dimension whose ratio matches the layout: special coverage uses the 1x1 ratio,
 * and standard or any other layout uses 16x9. Returns null when the list is empty or no entry has
 * that ratio.
 */
fun List<Dimension>.getRatioUrl(layout: String): String? {
    return if (layout == MainApplication.applicationContext.resources.getString(R.string.layout_standard)) {
        var ratioUrl = this.firstOrNull {
            (it.ratio == MainApplication.applicationContext.resources.getString(R.string.ratio_16x9))
        }
        return ratioUrl?.url

    } else if (layout == MainApplication.applicationContext.resources.getString(R.string.layout_special_coverage)) {
        var ratioUrl = this.firstOrNull {
            (it.ratio == MainApplication.applicationContext.resources.getString(R.string.ratio_1x1))
        }
        return ratioUrl?.url

    } else {
        var ratioUrl = this.firstOrNull {
            (it.ratio == MainApplication.applicationContext.resources.getString(R.string.ratio_16x9))
        }
        return ratioUrl?.url
    }
}

/**
 * Chooses ? or & by whether the URL already has query parameters: img.jpg becomes
 * img.jpg?format=webp, and img.jpg?v=2 becomes img.jpg?v=2&format=webp.
 */
fun String.getWebpUrl(): String {
    val params = Uri.parse(this).queryParameterNames
    return if (params.isEmpty()) "$this?format=webp" else "$this&format=webp"
}

/**
 * Appends width and height with the same choice between ? and &, so it can follow getWebpUrl:
 * img.jpg?format=webp with 100 and 100 gives img.jpg?format=webp&width=100&height=100.
 */
fun String.getResizedImage(width: Int, height: Int): String {
    val params = Uri.parse(this).queryParameterNames
    return if (params.isEmpty()) "$this?width=$width&height=$height" else "$this&width=$width&height=$height"
}

/**
 * GONE also releases the bar's layout space, unlike INVISIBLE; the receiver is not used, so these
 * helpers act on whatever progress bar is passed in.
 */
fun AppCompatActivity.showLoadingSpinner(progressBar: ProgressBar) {
    progressBar.visibility = View.VISIBLE
}

fun AppCompatActivity.hideLoadingSpinner(progressBar: ProgressBar) {
    progressBar.visibility = View.GONE
}

/**
 * Only logs the message at error level through Timber, and nothing is shown to the user; the
 * Fragment overload below does the same.
 */
fun AppCompatActivity.showError(errorMessage: String?) {
    Timber.e(errorMessage)
}

fun Fragment.showLoadingSpinner(progressBar: ProgressBar) {
    progressBar.visibility = View.VISIBLE
}

fun Fragment.hideLoadingSpinner(progressBar: ProgressBar) {
    progressBar.visibility = View.GONE
}

fun Fragment.showError(errorMessage: String?) {
    Timber.e(errorMessage)
}

fun Boolean.toInt() = if (this) 1 else 0
