/*
 * Displays the rules screen edge to edge with a transparent status bar, and a header that shows a
 * white back icon and the rules title.
 */
package com.rentaRa

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.rentaRa.databinding.ActivityRulesBinding

class RulesActivity : BaseActivity() {
    lateinit var binding: ActivityRulesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout extend under the status bar; together with the transparent colour on the
        // next line, the content shows through it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorStatusBarTransparent) // transparent status bar
        initialization()
    }

    private fun initialization() {
        // Only the icon and title are set here; no click listener is attached to imgLeft in this
        // class.
        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_back_white)
        binding.customHeader.txtHeaderTitle.text = resources.getString(R.string.here_are_the_rules)
    }
}
