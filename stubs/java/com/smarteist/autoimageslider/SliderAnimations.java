// Stand-in for the image slider's page transitions (com.smarteist.autoimageslider); pages change without one.
package com.smarteist.autoimageslider;

public enum SliderAnimations { SIMPLETRANSFORMATION }
