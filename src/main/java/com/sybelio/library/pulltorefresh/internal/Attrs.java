/*
 * Lists the attribute keys used to style the pull-to-refresh views, each constant carrying the
 * lookup string that getValue returns. Code such as FlipLoadingLayout passes these strings to
 * PTRResources.hasValue and getInt to read an optional setting.
 */
package com.sybelio.library.pulltorefresh.internal;

public enum Attrs {
	name("http://www.google.com/apk/res/android"),
	mode("mode"),
	refresh_start_padding("refresh_start_padding"),
	refresh_end_padding("refresh_end_padding"),
	refresh_start_gap("refresh_start_gap"),
	refresh_end_gap("refresh_end_gap"),
	refresh_start_background("refresh_start_background"),
	refresh_end_background("refresh_end_background"),
	refresh_start_margin("refresh_start_margin"),
	refresh_end_margin("refresh_end_margin"),
	refresh_image_margin("refresh_image_margin"),
	refresh_text_gap("refresh_text_gap"),
	refresh_pull_start_label("refresh_pull_start_label"),
	refresh_pull_end_label("refresh_pull_end_label"),
	refresh_pull_label("refresh_pull_label"),
	refresh_refresh_label("refresh_refresh_label"),
	refresh_release_label("refresh_release_label"),
	refresh_text_style("refresh_text_style"),
	refresh_subtext_style("refresh_subtext_style"),
	refresh_progress_visable("refresh_progress_visable"),
	refresh_progress_type("refresh_progress_type"),
	refresh_progress_drawable("refresh_progress_drawable"),
	refresh_progress_duration("refresh_progress_duration"),
	drawable_start("drawable_start"),
	drawable_end("drawable_end"),
	overscroll("overscroll"),
	animation_style("animation_style"),
	refreshable_view_background("refreshable_view_background"),;

	/**
	 * Lookup key fixed at construction; it never changes afterwards.
	 */
	private String mAttrs;

	Attrs(String mAttrs) {
		this.mAttrs = mAttrs;
	}

	/**
	 * For every constant except name, the returned key equals the constant's own name, so either
	 * can be used to find the attribute.
	 */
	public String getValue() {
		return mAttrs;
	}
}
