// Stands in for ImagePicker's com.lzy.imagepicker.loader.ImageLoader. The picker here hands the
// choice to the system's image picker and draws no thumbnails itself, so no drawing call is made
// through the loader.
package com.lzy.imagepicker.loader;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
}
