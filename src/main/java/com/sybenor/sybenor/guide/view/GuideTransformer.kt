/*
 * Animates guide pages as ViewPager2 scrolls them, where p is the page's offset from the centre.
 * Each page is first held in place and hidden outside [-1, 1]. Then any of the background, ball,
 * top, bottom and enter views that the page contains are faded or slid by p times a factor.
 */
package com.sybenor.sybenor.guide.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.sybenor.sybenor.R

import kotlin.math.abs

class GuideTransformer : ViewPager2.PageTransformer {
    private var translateXFactor = -1.0f
    private var bgAlphaFactor = 1.0f
    private var ballAlphaFactor = 2.0f
    private var topTranslateFactor = 2.0f
    private var topAlphaFactor = 2.0f
    private var bottomTranslateXFactor = 2.0f
    private var bottomTranslateYFactor = 2.0f
    private var hiddenAlphaFactor = 2.0f
    private var enterTranslateYFactor = 3.0f
    private var enterAlphaFactor = 2.0f

    override fun transformPage(v: View, p: Float) {
        applySlide(v, p)
        v.findViewById<View>(R.id.bg)?.let {
            applyBackgroundFade(it, p)
        }

        v.findViewById<View>(R.id.ball1Img)?.let {
            applyBallFade(it, p)
        }
        v.findViewById<View>(R.id.ball2Img)?.let {
            applyBallFade(it, p)
        }
        v.findViewById<View>(R.id.ball3Img)?.let {
            applyBallFade(it, p)
        }

        v.findViewById<View>(R.id.topImg)?.let {
            applyTopSlide(it, p)
        }
        v.findViewById<View>(R.id.bottomImg)?.let {
            applyBottomSlide(it, p)
        }

        v.findViewById<View>(R.id.enter)?.let {
            applyEnterSlide(it, p)
        }
    }

    private fun applySlide(view: View, p: Float) {
        // A factor of -1 cancels the pager's own offset, so pages stack instead of sliding. For
        // example, p = 0.5 and width 1080 give translationX -540.
        view.translationX = view.width * p * translateXFactor
        view.visibility = if (p < -1 || p > 1) View.INVISIBLE else View.VISIBLE
    }

    private fun applyBackgroundFade(view: View, p: Float) {
        view.alpha = 1 - (abs(p) * bgAlphaFactor)
    }

    private fun applyBallFade(view: View, p: Float) {
        // With a factor of 2, alpha reaches 0 at |p| = 0.5, and p = 0.25 gives 0.5.
        view.alpha = 1 - (abs(p) * ballAlphaFactor)
    }

    private fun applyTopSlide(view: View, p: Float) {
        var translateY = 0f
        // Moves up for p in [-0.5, 0] and down for (0, 0.5]; further out translateY resets to 0,
        // while alpha is already at or below 0. For example, p = 0.25 and height 200 give 100.
        if (p >= -0.5f && p <= 0f) {
            translateY = -abs(p) * view.height * topTranslateFactor
        } else if (p >= 0f && p <= 0.5f) {
            translateY = abs(p) * view.height * topTranslateFactor
        }
        view.translationY = translateY
        view.alpha = 1 - (abs(p) * topAlphaFactor)
    }

    private fun applyBottomSlide(view: View, p: Float) {
        // Drifts right and down on both sides by |p| times twice its size; its alpha is left
        // unchanged.
        view.translationX = abs(p) * view.width * bottomTranslateXFactor
        view.translationY = abs(p) * view.height * bottomTranslateYFactor
    }

    private fun applyHiddenFade(view: View, p: Float) {
        view.alpha = 1 - (abs(p) * hiddenAlphaFactor)
    }

    private fun applyEnterSlide(view: View, p: Float) {
        // Only offsets in [0, 0.5] move or show the button; outside that range it keeps its last
        // translation and alpha is 0. For example, p = 0.2 and height 100 give translationY 60 and
        // alpha 0.6.
        if (p >= 0 && p <= 0.5f) {
            view.translationY = abs(p) * view.height * enterTranslateYFactor
        }
        view.alpha = if (p >= 0f && p <= 0.5f) 1 - (abs(p) * enterAlphaFactor) else 0f
    }
}
