/*
 * Lets the user pick one of two gender options during onboarding, sends the choice to the server,
 * and then moves on to the first onboarding step that is not yet finished. Taps go to onClick,
 * which keeps the two selection flags mutually exclusive and shows Next only while one of them is
 * set. Next and the header's right icon go through callApi, which checks connectivity before
 * calling the view model. Results come back through LiveData observers registered in
 * allApiResponse, and preference flags holding "1" decide which screen opens next.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.rentaRa.databinding.ActivityIntroduceYourSelfBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class IntroduceYourSelfActivity : BaseActivity(),View.OnClickListener {
    /**
     * Each flag is 1 when selected and 0 otherwise; at most one is 1 after any tap, because each
     * button clears the other flag first.
     */
    var isManSelect:Int=0
    var isWomanSelect:Int=0
    lateinit var binding : ActivityIntroduceYourSelfBinding
    private lateinit var userViewModel: UserViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroduceYourSelfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    /**
     * Runs once from onCreate after binding is set. allApiResponse runs before the listeners are
     * attached, so userViewModel is initialized before any tap can reach callApi.
     */
    private fun initialization() {
        Util.setToken()
        binding.customHeader.imgLeft.visibility = View.GONE
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)
        allApiResponse()
        binding.btnMan.setOnClickListener(this)
        binding.btnWoman.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnMan -> {
                isWomanSelect = 0
                binding.btnWoman.setImageResource(if (isWomanSelect == 1) R.drawable.ic_women_select else R.drawable.ic_women_unselect)
                // Tapping the button that is already selected turns it off. For example,
                // isManSelect goes from 1 to 0, and Next is hidden because neither flag is 1.
                isManSelect = if (isManSelect == 1) 0 else 1
                binding.btnMan.setImageResource(if (isManSelect == 1) R.drawable.ic_men_select else R.drawable.ic_men_unselect)
                binding.btnNext.visibility = if (isManSelect == 1||isWomanSelect==1) View.VISIBLE else View.GONE
            }
            R.id.btnWoman -> {
                isManSelect = 0
                binding.btnMan.setImageResource(if (isManSelect == 1) R.drawable.ic_men_select else R.drawable.ic_men_unselect)
                isWomanSelect = if (isWomanSelect == 1) 0 else 1
                binding.btnWoman.setImageResource(if (isWomanSelect == 1) R.drawable.ic_women_select else R.drawable.ic_women_unselect)
                binding.btnNext.visibility = if (isManSelect == 1||isWomanSelect==1) View.VISIBLE else View.GONE
            }
            R.id.btnNext -> {
                // Guards against a request being sent with nothing selected, even if Next is
                // somehow clicked.
                if (isManSelect!=1 && isWomanSelect!=1) return
                callApi(1)
            }
            R.id.imgRight -> {
                callApi(2)
            }
        }
    }

    /**
     * Tag 1 sends the gender as "1" when man is selected and "2" otherwise, which means woman
     * because onClick guarantees one flag is set. Tag 2 logs out. When offline, a toast is shown
     * and nothing is sent.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> userViewModel.updateGenderApiRequest(context = this, if (isManSelect==1) "1" else "2")
                2 -> userViewModel.logoutApiRequest(this)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet),false)
        }
    }

    private fun allApiResponse() {
        userViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            UserViewModel::class.java)
        with(userViewModel) {
            with(updateGenderResponse) {
                // Fires when the gender update responds. It marks the gender step as done, then
                // checks the remaining flags in a fixed order and opens the first screen whose
                // flag is not "1", or MainActivity when all are "1".
                observe(this@IntroduceYourSelfActivity) { response ->
                    Pref.setStringValue("PREF_IS_UPDATE_GENDER", "1")
                    // Continue with the first onboarding step not yet completed
                    if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF","") == "1"
                        && Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1"
                        && Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1"
                        && Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1"
                        && Pref.getStringValue("PREF_IS_HOBBIES", "") == "1"){
                        startActivity(
                            Intent(
                                this@IntroduceYourSelfActivity,
                                MainActivity::class.java
                            )
                        )
                        // finishAffinity finishes this activity and the ones beneath it in the
                        // task, so Back does not return into onboarding.
                        finishAffinity()
                    }else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF","")!="1")
                        // Unlike the other branches, this one does not finish, so this screen
                        // stays in the back stack under the detail screen.
                        startActivity(Intent(this@IntroduceYourSelfActivity,IntroduceYourSelfDetailActivity::class.java))
                    else if (Pref.getStringValue("PREF_IS_ADD_QUESTION","")!="1"){
                        startActivity(Intent(this@IntroduceYourSelfActivity,AddQuestionActivity::class.java))
                        finishAffinity()
                    } else if(Pref.getStringValue("PREF_IS_LOOKING_FOR","")!="1") {
                        startActivity(Intent(this@IntroduceYourSelfActivity,LookingForActivity::class.java))
                        finishAffinity()
                    } else if(Pref.getStringValue("PREF_IS_INTERESTED_IN","")!="1") {
                        startActivity(Intent(this@IntroduceYourSelfActivity,InterestedInActivity::class.java))
                        finishAffinity()
                    } else if(Pref.getStringValue("PREF_IS_HOBBIES","")!="1") {
                        startActivity(Intent(this@IntroduceYourSelfActivity, SelectHobbiesActivity::class.java))
                        finishAffinity()
                    }

                }
            }
        }
        // On logout, all stored preferences are cleared, including the onboarding flags, and the
        // welcome screen opens with the task's activities finished.
        userViewModel.logoutApiResponse.observe(this) {
            Pref.clearAllPref()
            startActivity(Intent(this,WelcomeActivity::class.java))
            finishAffinity()
        }
    }
}
