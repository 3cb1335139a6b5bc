/*
 * Lets the user pick one interest option from a list loaded from the server, saves the choice,
 * then moves on to the next screen. Taps on answer rows, the next button and the header logout
 * icon all reach onClick, which maps them to callApi tags 1 to 3. Each request is sent only while
 * Util.isOnline reports a connection. LiveData observers then fill the adapter, save the choice in
 * Pref and navigate, or clear Pref on logout.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.OptionAdapter
import com.rentaRa.databinding.ActivityInterestedBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.LookingForViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class InterestedInActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityInterestedBinding
    private lateinit var lookingForViewModel: LookingForViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var optionAdapter: OptionAdapter
    /**
     * Index into optionAdapter.objList of the chosen row; callApi(2) sends that row's id.
     */
    private var lastPos = 1
    private var isVisible = 0
    private var isFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterestedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()

        // With no extras this becomes the text "null". Only "1" hides the logout icon and makes a
        // successful save simply finish.
        isFrom = intent.extras?.getString("IS_FROM").toString()

        if(isFrom == "1") binding.customHeader.imgRight.visibility = View.INVISIBLE
        else binding.customHeader.imgRight.visibility = View.VISIBLE

        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)

        optionAdapter = OptionAdapter(
            this,
            this
        )
        binding.rvAnswerList.layoutManager = LinearLayoutManager(this)
        binding.rvAnswerList.adapter = optionAdapter

        // Must run before callApi(1) because it assigns the lateinit view models that callApi
        // uses.
        allApiResponse()
        callApi(1)

        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtAnswer -> {
                // The row's tag holds its position as text. For example, tag "2" makes the third
                // entry the only selected one after the loop resets every isSelected to 0.
                lastPos = view.tag.toString().toInt()
                isVisible = 1
                for (i in 0 until optionAdapter.objList.size) {
                    optionAdapter.objList[i].isSelected = 0
                }
                optionAdapter.objList[lastPos].isSelected = 1
                // isVisible was just set to 1, so this always shows the next button.
                binding.btnNext.visibility = (if (isVisible == 1) View.VISIBLE else View.GONE)
                optionAdapter.notifyDataSetChanged()
            }
            R.id.btnNext -> {
                callApi(2)
            }
            R.id.imgRight -> {
                callApi(3)
            }
        }
    }

    private fun callApi(tag: Int) {
        when {
            Util.isOnline(this) -> {
                when (tag) {
                    1 -> {
                        lookingForViewModel.interestedListApiRequest(this)
                    }
                    2 -> {
                        lookingForViewModel.updateInterestApiRequest(
                            this,
                            optionAdapter.objList[lastPos].id
                        )
                    }
                    3 -> {
                        userViewModel.logoutApiRequest(this)
                    }
                }
            }
            else -> {
                Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
            }
        }
    }

    private fun allApiResponse() {
        lookingForViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            LookingForViewModel::class.java
        )

        lookingForViewModel.interestedListResponse.observe(this) {
            optionAdapter.addData(it.result)
        }

        lookingForViewModel.updateInterestResponse.observe(this) {
            // The flag is saved before routing, so later checks of PREF_IS_INTERESTED_IN treat
            // this step as done.
            Pref.setStringValue("PREF_IS_INTERESTED_IN", "1")
            if (isFrom == "1") {
                finish()
            } else {

                // A PREF_IS_HOBBIES value of "1" goes to MainActivity. Any other value goes to
                // SelectHobbiesActivity. Both paths clear the task.
                if (Pref.getStringValue("PREF_IS_HOBBIES", "") == "1") {
                    startActivity(Intent(this@InterestedInActivity, MainActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
                    startActivity(
                        Intent(
                            this@InterestedInActivity,
                            SelectHobbiesActivity::class.java
                        )
                    )
                    finishAffinity()
                }
            }
        }

        userViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            UserViewModel::class.java
        )

        userViewModel.logoutApiResponse.observe(this) {
            // Stored values are wiped before WelcomeActivity starts, and finishAffinity drops the
            // screens below it.
            Pref.clearAllPref()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finishAffinity()
        }
    }
}
