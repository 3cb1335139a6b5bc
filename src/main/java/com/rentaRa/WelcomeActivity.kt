/*
 * Shows the entry screen, drawn under a transparent status bar. It calls Util.setToken on start,
 * and a tap on the mobile-number button opens LoginActivity while this screen stays on the back
 * stack.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.rentaRa.databinding.ActivityWelcomeBinding
import com.rentaRa.utils.Util

class WelcomeActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout extend beneath the status bar, where the transparent colour set next
        // lets it show through.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        binding.btnUseMobileNumber.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnUseMobileNumber -> startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
