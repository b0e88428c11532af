package kr.co.dorsanix.mobile.dorsanixApp.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/** Loads the image at url into this view, scaled to the view. */
fun ImageView.setImageWithGlide(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the image at url into this view at its original size. */
fun ImageView.setOriSizeImageWithGlide(url: String?) {
    Glide.with(this).load(url).override(Target.SIZE_ORIGINAL).into(this)
}
