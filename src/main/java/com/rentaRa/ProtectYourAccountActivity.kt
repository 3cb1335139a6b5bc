/*
 * Shows an account-protection screen whose only action stores the PREF_IS_PROTECT_YOUR_ACCOUNT
 * flag as "1" and then opens LookingForActivity.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.rentaRa.databinding.ActivityProtectYourAccountBinding
import com.rentaRa.utils.Pref

class ProtectYourAccountActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityProtectYourAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectYourAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinue -> {
                Pref.setStringValue("PREF_IS_PROTECT_YOUR_ACCOUNT", "1")
                val intent = Intent(this@ProtectYourAccountActivity, LookingForActivity::class.java)
                // This activity is not finished here, so it stays on the back stack beneath
                // LookingForActivity and back returns to it.
                startActivity(intent)
            }
        }
    }
}
