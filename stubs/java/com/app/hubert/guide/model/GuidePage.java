// Stand-in for NewbieGuide's model.GuidePage: one page of highlights over a tinted background.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    final List<Item> highLights = new ArrayList<>();
    int backgroundColor = 0xb2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** @param round corner radius in pixels for ROUND_RECTANGLE */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, RelativeGuide relativeGuide) {
        if (view != null) {
            highLights.add(new Item(view, shape, round, relativeGuide));
        }
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    static final class Item {
        final View view;
        final HighLight.Shape shape;
        final int round;
        final RelativeGuide relativeGuide;

        Item(View view, HighLight.Shape shape, int round, RelativeGuide relativeGuide) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.relativeGuide = relativeGuide;
        }
    }
}
