// Stand-in for the colour picker's listener (com.flask.colorpicker).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
