/*
 * Tab header used on the sign-in screen. It is a ConstraintLayout that inflates
 * signin_pad_tab_view into itself. setTitle sets the label text. setSelectedTab switches between
 * two fixed text colors and shows or hides the arrow image, and it remembers the choice in its own
 * field.
 */
package com.sybenor.sybenor.signin.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybenor.sybenor.R;

public class SignInTabView extends ConstraintLayout {

	private TextView titleView;
	private ImageView arrowView;
	/**
	 * Kept in a separate field rather than in View's selected state; only setSelectedTab writes it
	 * and isSelectedTab reads it.
	 */
	private boolean selected;

	public SignInTabView(Context context) {
		super(context);
		// Each constructor calls initView, so titleView and arrowView are set before setTitle or
		// setSelectedTab can use them.
		initView(context);
	}

	public SignInTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SignInTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public SignInTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr); // ConstraintLayout 1.1 has no defStyleRes constructor
		initView(context);
	}

	private void initView(Context context) {
		// Passing this as the root attaches the inflated layout to this view, and the child
		// lookups then search inside it.
		View rootView = View.inflate(context, R.layout.signin_pad_tab_view, this);
		titleView = (TextView) rootView.findViewById(R.id.tvTabTitle);
		arrowView = (ImageView) rootView.findViewById(R.id.iv_arrow_view);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public boolean isSelectedTab() {
		return selected;
	}

	public void setSelectedTab(boolean selected) {
		this.selected = selected;
		// The unselected state uses INVISIBLE rather than GONE, so the arrow keeps its space and
		// the title does not move when the selection changes.
		if (selected) {
			titleView.setTextColor(Color.parseColor("#1E7DFF"));
			arrowView.setVisibility(VISIBLE);
		} else {
			titleView.setTextColor(Color.parseColor("#505050"));
			arrowView.setVisibility(INVISIBLE);
		}
	}
}
