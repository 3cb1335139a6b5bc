package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.OptionAdapter
import com.rentaRa.databinding.ActivityLookingForBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.LookingForViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

/**
 * Onboarding step "looking for" (also opened from the profile with IS_FROM "1"): one option is
 * chosen and sent with Next.
 */
class LookingForActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityLookingForBinding
    private lateinit var lookingForViewModel: LookingForViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var optionAdapter: OptionAdapter
    private var lastPos = -1
    private var isFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLookingForBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()

        isFrom = intent.extras?.getString("IS_FROM").toString()

        if (isFrom == "1") binding.customHeader.imgRight.visibility = View.INVISIBLE
        else binding.customHeader.imgRight.visibility = View.VISIBLE

        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)

        optionAdapter = OptionAdapter(this, this)
        binding.rvAnswerList.layoutManager = LinearLayoutManager(this)
        binding.rvAnswerList.adapter = optionAdapter
        // Next shows only after an option is tapped.
        binding.btnNext.visibility = View.GONE

        allApiResponse()
        callApi(1)

        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtAnswer -> {
                lastPos = view.tag.toString().toInt()
                // Single choice: only the tapped option is marked.
                for (i in 0 until optionAdapter.objList.size) {
                    optionAdapter.objList[i].isSelected = if (i == lastPos) 1 else 0
                }
                binding.btnNext.visibility = View.VISIBLE
                optionAdapter.notifyDataSetChanged()
            }
            R.id.btnNext -> {
                if (lastPos >= 0) callApi(2)
            }
            R.id.imgRight -> {
                callApi(3)
            }
        }
    }

    /**
     * tag 1 loads the options, 2 saves the choice at lastPos, 3 logs out; offline only a toast.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> lookingForViewModel.lookingForListApiRequest(this)
                2 -> lookingForViewModel.updateLookingForApiRequest(
                    this,
                    optionAdapter.objList[lastPos].id
                )
                3 -> userViewModel.logoutApiRequest(this)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        lookingForViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            LookingForViewModel::class.java
        )

        lookingForViewModel.lookingForResponse.observe(this) {
            optionAdapter.addData(it.result)
        }

        lookingForViewModel.updateLookingForResponse.observe(this) {
            Pref.setStringValue("PREF_IS_LOOKING_FOR", "1")
            // From the profile it just closes; in onboarding it goes on to the next unfinished step.
            if (isFrom == "1") {
                finish()
            } else {
                if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
                    startActivity(Intent(this, InterestedInActivity::class.java))
                } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
                    startActivity(Intent(this, SelectHobbiesActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finishAffinity()
            }
        }

        userViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            UserViewModel::class.java
        )

        userViewModel.logoutApiResponse.observe(this) {
            Pref.clearAllPref()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finishAffinity()
        }
    }
}
