/*
 * Shows a match screen that pairs the signed-in user's stored picture with the friend's picture
 * and name, both taken from the launching intent. The friend ID and like value are kept in fields
 * so the question button can pass them on to ChatDetailActivity. The rules button opens
 * RulesActivity on top of this screen, and the keep-swinging button just closes it. Back
 * navigation restarts MainActivity as the only activity in the task.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rentaRa.databinding.ActivityGameTimeBinding
import com.rentaRa.utils.Pref
import androidx.core.content.ContextCompat

class GameTimeActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityGameTimeBinding
    private var friendID = ""
    private var otherLike = ""
    private var friendName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)

        initialization()
    }

    private fun initialization() {
        // Kotlin's toString on a missing extra gives the text "null", not an empty value, so these
        // fields are never null.
        friendID = intent.getStringExtra("ID").toString()
        otherLike = intent.getStringExtra("OTHER_LIKE").toString()
        friendName = intent.getStringExtra("FRIEND_NAME").toString()

        binding.imgUser.setImageURI(Pref.getStringValue("PREF_USER_PIC", ""))
        binding.imgOtherUser.setImageURI(intent.getStringExtra("OTHER_PROFILE_PIC").toString())
        binding.matchFriendName.text =
            resources.getString(R.string.you_have_a_match_with) + " " + friendName

        binding.btnCheckRules.setOnClickListener(this)
        binding.btnQuestion.setOnClickListener(this)
        binding.btnKeepSwing.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCheckRules -> {
                startActivity(Intent(this, RulesActivity::class.java))
            }
            R.id.btnQuestion -> {
                startActivity(
                    Intent(this, ChatDetailActivity::class.java).putExtra("OTHER_LIKE", otherLike)
                        .putExtra("ID", friendID)
                )
                // Finishing here means that leaving the chat skips back past this match screen.
                finish()
            }
            R.id.btnKeepSwing -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes every activity below this one, so MainActivity becomes the root of
        // the task.
        finishAffinity()
    }
}
