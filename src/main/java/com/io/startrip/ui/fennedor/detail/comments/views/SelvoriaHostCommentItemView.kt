/*
 * Displays one host comment inside a LinearLayout: user name, avatar, date, comment text, an
 * options button and up to three attached image thumbnails. The constructor inflates the binding
 * and applies the XML attributes. Callers then fill each field through its setter, and the getters
 * read the current text back from the views. Thumbnails load through Glide. A tap on a thumbnail
 * reports its index to whichever ImageClickListener is set at tap time, so setListener works
 * whether it is called before or after setCommentImagePaths.
 */
package com.io.startrip.ui.fennedor.detail.comments.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.SelvoriaHostCommentItemBinding
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import ui.binding.applyHostCommentAttributes

/**
 * The only constructor takes a non-null AttributeSet, so any code creating this view must supply
 * one, as layout inflation does.
 */
class SelvoriaHostCommentItemView : LinearLayout{

    interface ImageClickListener {
        fun onImageClick(position: Int)
    }

    /**
     * This is assigned in initView during construction, and every setter and getter dereferences
     * it.
     */
    private lateinit var binding: SelvoriaHostCommentItemBinding
    private var listener: ImageClickListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attributeSet: AttributeSet) {
        // Passing true for attachToParent adds the inflated layout directly as children of this
        // LinearLayout.
        binding = SelvoriaHostCommentItemBinding.inflate(LayoutInflater.from(context), this, true)
        applyHostCommentAttributes(attributeSet)
    }

    // A path with a "|" separator is loaded as a bitmap from its first part and shows the play button.
    private fun loadThumbnail(imagePath: String, imageView: ImageView, playButtonView: ImageView) {
        val strings = imagePath.split("|")
        // For example, "a.jpg|v" splits into two parts and loads "a.jpg" as a bitmap with the play
        // button shown, while "a.jpg" gives one part and hides the play button.
        if (strings.size >= 2) {
            Glide.with(context)
                    .asBitmap()
                    .load(strings.first())
                    .placeholder(R.drawable.img_grid_item_placeholder)
                    .into(imageView)
            playButtonView.setVisible()
        } else {
            Glide.with(context)
                    .load(strings.first())
                    .placeholder(R.drawable.img_grid_item_placeholder)
                    .into(imageView)
            playButtonView.setGone()
        }
    }

    /**
     * Only the first three paths are shown, and any further ones are ignored. With one path, only
     * the first image is visible. Two paths also show the right layout. Three or more also show
     * the bottom-right layout. Every branch sets visibility explicitly, so a reused view drops the
     * images from an earlier call.
     */
    fun setCommentImagePaths(imagePaths: List<String>) {
        if (imagePaths.isEmpty()) {
            binding.commentImagesCardView.visibility = View.GONE
        } else {
            binding.commentImagesCardView.visibility = View.VISIBLE

            loadThumbnail(imagePaths.first(), binding.commentImageView1, binding.commentPlayButtonImageView1)
            // The lambda reads the listener field when the tap happens, not when this line runs,
            // so a null listener makes the tap do nothing.
            binding.commentImageView1.setOnClickListener { listener?.onImageClick(0) }

            if (imagePaths.size < 2) {
                binding.commentsImageRightLayout.visibility = View.GONE
            } else {
                binding.commentsImageRightLayout.visibility = View.VISIBLE

                loadThumbnail(imagePaths[1], binding.commentImageView2, binding.commentPlayButtonImageView2)
                binding.commentImageView2.setOnClickListener { listener?.onImageClick(1) }

                if (imagePaths.size < 3) {
                    binding.commentImageBottomRightLayout.visibility = View.GONE
                } else {
                    binding.commentImageBottomRightLayout.visibility = View.VISIBLE
                    loadThumbnail(imagePaths[2], binding.commentImageView3, binding.commentPlayButtonImageView3)
                    binding.commentImageView3.setOnClickListener { listener?.onImageClick(2) }
                }
            }
        }
    }

    fun setDateText(text: String) {
        binding.reviewDateTextView.text = text
    }

    fun getDateText(): String = binding.reviewDateTextView.text.toString()

    fun setText(text: String) {
        binding.commentTextView.text = text
    }

    fun getText(): String = binding.commentTextView.text.toString()

    fun setListener(onImageClickListener: ImageClickListener?) {
        this.listener = onImageClickListener
    }

    fun getListener() = this.listener

    fun setUserNameText(text: String) {
        binding.userNameTextView.text = text
    }

    fun getUserNameText(): String = binding.userNameTextView.text.toString()

    fun setOptionsClickListener(listener: View.OnClickListener) {
        binding.optionImageView.setOnClickListener(listener)
    }

    /**
     * The false branch calls setInvisible, not the setGone used for the play buttons.
     */
    fun setOptionItemVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.optionImageView.setVisible()
        } else {
            binding.optionImageView.setInvisible()
        }
    }

    fun setUserImage(imagePath: String) {
        Glide.with(context)
                .load(imagePath)
                .override(128)
                .placeholder(R.drawable.ic_placeholder_profile)
                .into(binding.userImageView)
    }
}
