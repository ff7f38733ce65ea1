package com.fendelia.tamarro.lavoro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The answer group of a job test: a RadioGroup, one checked answer at a time. The second
 * constructor is the one layout inflation uses.
 */
public class SegmentedRadioGroup extends RadioGroup {

	public SegmentedRadioGroup(Context context) {
		super(context);
	}

	public SegmentedRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
