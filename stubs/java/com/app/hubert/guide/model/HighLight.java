// Stand-in for NewbieGuide's model.HighLight (the shape cut out of the guide's background around a view).
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE,
        ROUND_RECTANGLE
    }
}
