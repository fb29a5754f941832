// Stands in for ImagePicker's Glide-backed image loader (com.lzy.imagepicker.loader.GlideImageLoader).
package com.lzy.imagepicker.loader;

public class GlideImageLoader implements ImageLoader {
}
