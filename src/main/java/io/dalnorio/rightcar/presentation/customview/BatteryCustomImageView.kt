/*
 * Shows a battery icon with a percent label inside a fixed-size view group. showPercents chooses
 * an icon drawable and a left text padding from the value's range and stores them, along with the
 * value, in the current* fields. It then applies them to the two children built in the
 * constructor. onMeasure gives the view a fixed 49×25 dp box, and onLayout pins the icon to the
 * top-left corner and centres the label vertically.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.toDp

class BatteryCustomImageView : ViewGroup {
    private val batteryBackgroundIconDrawableDefault =
        R.drawable.ic_battery_horizontal_default
    private val batteryBackgroundIconDrawableFull = R.drawable.ic_battery_horizontal_full
    private val batteryBackgroundIconDrawableMedium = R.drawable.ic_battery_horizontal_medium
    private val batteryBackgroundIconDrawableLow = R.drawable.ic_battery_horizontal_low

    /**
     * These are left paddings in pixels, converted from dp once at construction. Values with fewer
     * digits get more padding within the same icon, for example 13 dp for two digits and 7 dp for
     * four.
     */
    private val startMarginForLowSingleDigit = 5.toDp(context)
    private val startMarginForLowTwoDigits = 2.toDp(context)

    private val startMarginForMediumTwoDigits = 6.toDp(context)

    private val startMarginForFullTwoDigits = 13.toDp(context)
    private val startMarginForFullThreeDigits = 10.toDp(context)
    private val startMarginForFullFourDigits = 7.toDp(context)

    private val widthContainer = 49.toDp(context)
    private val heightContainer = 25.toDp(context)

    private val batteryPercent: TextView
    private val batteryView: ImageView

    /**
     * The starting value of -1 gives an empty label and the default icon until showPercents is
     * called.
     */
    private var currentStartMarginValue = startMarginForLowTwoDigits
    private var currentBatteryBackgroundDrawableRes = batteryBackgroundIconDrawableDefault
    private var currentBatteryPercentValue = -1

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // The last argument is a default style resource, so the label takes its font and colour
        // from that style.
        batteryPercent = TextView(context, null, 0, R.style.MainFontSemiBold_Dark10)

        batteryPercent.setPadding(currentStartMarginValue, 0, 0, 0)
        batteryPercent.text = getPercentText(currentBatteryPercentValue)
        batteryPercent.gravity = Gravity.START
        batteryView = ImageView(context)
        batteryView.setImageResource(currentBatteryBackgroundDrawableRes)

        // The icon is added first, so the label is drawn on top of it.
        addView(batteryView)
        addView(batteryPercent)
    }

    fun showPercents(percents: Int) {
        // The ranges are checked in order. For example, 72 gives the full icon with 13 dp, 100
        // gives full with 10 dp, 40 gives medium with 6 dp, and -1 gives the default icon with 13
        // dp and no text. Everything left falls to the low icon: 0 to 9 get 5 dp, and 10 to 30 get
        // 2 dp.
        val (first, second) = if (percents in 56..99) {
            Pair(batteryBackgroundIconDrawableFull, startMarginForFullTwoDigits)
        } else if (percents in 100..999) {
            Pair(batteryBackgroundIconDrawableFull, startMarginForFullThreeDigits)
        } else if (percents in 1000..Int.MAX_VALUE) {
            Pair(batteryBackgroundIconDrawableFull, startMarginForFullFourDigits)
        } else if (percents in 31..55) {
            Pair(batteryBackgroundIconDrawableMedium, startMarginForMediumTwoDigits)
        } else if (percents < 0) {
            Pair(batteryBackgroundIconDrawableDefault, startMarginForFullTwoDigits)
        } else {
            Pair(
                batteryBackgroundIconDrawableLow,
                if (percents in 0..9) startMarginForLowSingleDigit else startMarginForLowTwoDigits
            )
        }

        currentBatteryBackgroundDrawableRes = first
        currentStartMarginValue = second
        currentBatteryPercentValue = percents

        batteryPercent.setPadding(currentStartMarginValue, 0, 0, 0)
        batteryPercent.text = getPercentText(percents)
        batteryPercent.gravity = Gravity.START
        batteryView.setImageResource(currentBatteryBackgroundDrawableRes)
    }

    private fun getPercentText(percents: Int): String {
        // Negative values produce an empty label, which is how the unknown state shows no text.
        return if (percents < 0) "" else "$percents%"
    }

    /**
     * The incoming measure specs are ignored. The view always reports the fixed container size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(batteryView, widthContainer, heightContainer)
        measureChild(batteryPercent, widthContainer, heightContainer)

        setMeasuredDimension(widthContainer, heightContainer)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // dy centres the label vertically. For example, a 75 px tall view and a 45 px label give
        // dy = 15.
        val dy = (b - t - batteryPercent.measuredHeight) / 2

        batteryView.layout(0, 0, batteryView.measuredWidth, batteryView.measuredHeight)
        batteryPercent.layout(
            0,
            dy,
            batteryPercent.measuredWidth,
            dy + batteryPercent.measuredHeight
        )
    }
}
