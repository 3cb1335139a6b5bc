package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.rentaRa.databinding.ActivityMainBinding
import com.rentaRa.fragment.GamesFragment
import com.rentaRa.fragment.HomeFragment
import com.rentaRa.fragment.ProfileFragment

/**
 * Home screen: the footer's home, chat and profile tabs swap the fragment in frameLayout.
 * The fragments read binding.customFooter.lblChatCount, so binding is public.
 */
class MainActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.customFooter.btnHome.setOnClickListener(this)
        binding.customFooter.btnChat.setOnClickListener(this)
        binding.customFooter.btnProfile.setOnClickListener(this)

        if (savedInstanceState == null) {
            // tag 1 = opened from a push notification: the chat tab is shown first.
            showTab(if (intent.getIntExtra("tag", 0) == 1) 1 else 0)
        } else {
            // The fragment manager has restored the shown fragment; only the footer needs marking.
            binding.customFooter.selectTab(
                when (currentFragment()) {
                    is GamesFragment -> 1
                    is ProfileFragment -> 2
                    else -> 0
                }
            )
        }

        AppRater.app_launched(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnHome -> showTab(0)
            R.id.btnChat -> showTab(1)
            R.id.btnProfile -> showTab(2)
        }
    }

    /** 0 = home, 1 = chat (games), 2 = profile; a tap on the shown tab does nothing. */
    private fun showTab(index: Int) {
        val current = currentFragment()
        val fragment: Fragment = when (index) {
            1 -> if (current is GamesFragment) return else GamesFragment()
            2 -> if (current is ProfileFragment) return else ProfileFragment()
            else -> if (current is HomeFragment) return else HomeFragment()
        }
        binding.customFooter.selectTab(index)
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

    private fun currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.frameLayout)

    /** ProfileFragment starts the picker and cropper on this activity, so their results go on to it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (currentFragment() as? ProfileFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (currentFragment() as? ProfileFragment)?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }
}
