package com.rentaRa.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.rentaRa.databinding.CustomFooterBinding

/**
 * Bottom bar over custom_footer: home, chat and profile tabs plus the unread chat count.
 * The host sets the tab click listeners and calls selectTab.
 */
class CustomFooter(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = CustomFooterBinding.inflate(LayoutInflater.from(context), this, true)

    val btnHome: LinearLayout = binding.btnHome
    val btnChat: LinearLayout = binding.btnChat
    val btnProfile: LinearLayout = binding.btnProfile
    val imgHome: AppCompatImageView = binding.imgHome
    val imgChat: AppCompatImageView = binding.imgChat
    val imgProfile: AppCompatImageView = binding.imgProfile
    val lblChatCount: AppCompatTextView = binding.lblChatCount

    /**
     * 0 = home, 1 = chat, 2 = profile: only the selected tab shows its marker and a full icon.
     */
    fun selectTab(index: Int) {
        val markers = arrayOf(binding.homeView, binding.chatView, binding.profileView)
        val images = arrayOf(imgHome, imgChat, imgProfile)
        for (i in markers.indices) {
            markers[i].visibility = if (i == index) View.VISIBLE else View.INVISIBLE
            images[i].alpha = if (i == index) 1f else 0.5f
        }
    }
}
