/*
 * Collects a user's profile details (name, nickname, email, birth date, age, work, city, state,
 * zip code), checks them and sends them through UserViewModel, then routes to the next unfinished
 * onboarding screen. Clicks go through onClick: the birth-date field opens a picker whose listener
 * fills both the date and the age, the continue button runs isValidate, then saveData, then
 * callApi(1), and the header's right icon starts logout via callApi(3). Results come back as
 * LiveData observed in allApiResponse, so the view model and its observers must be set up before
 * any request is sent. Shared SharedPreferences-style flags in Pref decide where the user goes
 * after saving.
 */
package com.rentaRa

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rentaRa.databinding.ActivityIntroduceYourSelfDetailBinding
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.UserModel
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale

class IntroduceYourSelfDetailActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityIntroduceYourSelfDetailBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var userModel: UserModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroduceYourSelfDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    /**
     * allApiResponse runs before the click listeners are attached, so the lateinit userViewModel
     * exists before any button can call callApi.
     */
    private fun initialization() {
        Util.setToken()
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)

        allApiResponse()
        binding.txtBirthDate.setOnClickListener(this)
        binding.btnAddQuestion.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtBirthDate -> {
                val mCalendar: Calendar = Calendar.getInstance()
                // The picker opens 18 years back from today, on today's month and day, so an adult
                // birth date is only a few taps away.
                var year = mCalendar.get(Calendar.YEAR) - 18
                var month = mCalendar.get(Calendar.MONTH)
                var day = mCalendar.get(Calendar.DAY_OF_MONTH)
                val mDatePickerDialog = DatePickerDialog(
                    view.context,
                    datePickerListener,
                    year,
                    month,
                    day

                )
                // Caps the picker at today, so a future birth date cannot be chosen and the age
                // period below is never negative.
                mDatePickerDialog.datePicker.maxDate = mCalendar.timeInMillis
                mDatePickerDialog.show()

            }

            R.id.btnAddQuestion -> {
                // The "IS_FROM" extra of "3" is a value that AddQuestionActivity reads when opened
                // from this screen.
                startActivity(Intent(this, AddQuestionActivity::class.java).putExtra("IS_FROM", "3"))
            }

            R.id.imgRight -> {
                callApi(3)
            }

            R.id.btnContinue -> {
                isValidate()
            }
        }
    }

    /*
         * Sets the selected birth date and the age derived from it
         * */
    private val datePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            val mCalender = Calendar.getInstance()
            // The chosen values are copied into a Calendar so one source feeds both the formatted
            // text and the LocalDate used for the age.
            mCalender[Calendar.YEAR] = selectedYear
            mCalender[Calendar.MONTH] = selectedMonth
            mCalender[Calendar.DAY_OF_MONTH] = selectedDay
            val dateFormat = SimpleDateFormat("d/M/yyyy")
            val selectedDate = dateFormat.format(mCalender.time)
            // The date is first written with the d/M/yyyy pattern and then handed to Util along
            // with that pattern and MM/dd/yyyy, so the field shows the month-first form.
            binding.txtBirthDate.text =
                Util.convertDateStringToString(selectedDate, "d/M/yyyy", "MM/dd/yyyy")

            val date = LocalDate.now()
            // getting date of birth
            val birthDate = LocalDate.of(
                mCalender.get(Calendar.YEAR),
                mCalender.get(Calendar.MONTH) + 1,
                mCalender.get(Calendar.DAY_OF_MONTH)
            )
            val p = Period.between(birthDate, date)
            // The age text is whole years, a dot, then the leftover months. For example, born 15
            // Mar 2000 and today 10 Jun 2024 gives 24 years 2 months, shown as "24.2". Ten
            // leftover months would show as "24.10".
            val age: String = p.years.toString() + "." + p.months.toString()
            binding.txtAge.text = age

        }

    /* Finds the age in years from the date of birth
    by comparing the current date with the date of birth
     */
    fun calculateAge(date: Long): Int {
        val dob = Calendar.getInstance()
        dob.timeInMillis = date
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // If the birthday has not come yet this year then decrement age one year
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] ||
            (today[Calendar.MONTH] == dob[Calendar.MONTH] &&
                    today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        return age

    }

    private fun isValidate() {
        // Only the first failing check in the chain below runs, so the user sees one toast at a
        // time and focus moves to that field.
        var isValid = false
        if (Util.isEmptyText(binding.edtUserName)) {
            binding.edtUserName.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.enter_your_name).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (!Util.isEmptyText(binding.edtEmail) && !Util.isValidEmail(
                Util.getTextValue(
                    binding.edtEmail
                )
            )
        ) {
            binding.edtEmail.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_valid_value_validation),
                resources.getString(R.string.email).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (Util.isEmptyText(binding.txtBirthDate)) {
            binding.txtBirthDate.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.date_of_birth).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (Util.isEmptyText(binding.txtAge)) {
            binding.txtAge.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.age).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (Util.isEmptyText(binding.edtWork)) {
            binding.edtWork.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.work).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (Util.isEmptyText(binding.edtCity)) {
            binding.edtCity.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.city).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else if (Util.isEmptyText(binding.edtState)) {
            binding.edtState.requestFocus()
            var strError = String.format(
                resources.getString(R.string.please_enter_value_validation),
                resources.getString(R.string.state).lowercase(Locale.getDefault())
            )
            Util.showToastMessage(this, strError, true)
        } else {
            isValid = true
        }
        if (isValid) {
            saveData()
        }
    }

    private fun saveData() {
        // A new UserModel is built on every save, so no values carry over from an earlier attempt.
        // callApi(1) depends on this field, which is why the update request is only sent from
        // here.
        userModel = UserModel()
        userModel.name = Util.getTextValue(binding.edtUserName)
        userModel.nickname = Util.getTextValue(binding.edtNickname)
        userModel.email = Util.getTextValue(binding.edtEmail)
        userModel.birthDate = Util.getTextValue(binding.txtBirthDate)
        userModel.age = Util.getTextValue(binding.txtAge)
        userModel.work = Util.getTextValue(binding.edtWork)
        userModel.city = Util.getTextValue(binding.edtCity)
        userModel.state = Util.getTextValue(binding.edtState)
        userModel.zipcode = Util.getTextValue(binding.edtZipCode)

        callApi(1)
    }

    // 1: update the profile, 2: load the profile, 3: log out
    private fun callApi(tag: Int) {
        // When offline, a toast is shown and no request is made. A tag other than 1, 2 or 3 does
        // nothing.
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> {
                    userViewModel.updateIntroduceYourSelfApiRequest(this, userModel)
                }
                2 -> {
                    userViewModel.getIntroduceYourselfApiRequest(this)
                }
                3 -> {
                    userViewModel.logoutApiRequest(this)
                }
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        // ViewModelProvider returns the same UserViewModel for this activity across configuration
        // changes, so the observers below stay attached to one set of LiveData.
        userViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            UserViewModel::class.java
        )
        userViewModel.updateIntroduceYourSelfApiResponse.observe(this, nextObserver)
        userViewModel.getIntroduceYourSelfApiResponse.observe(this, introduceYourSelfObserver)
        userViewModel.logoutApiResponse.observe(this, logoutObserver)
    }

    private val nextObserver = Observer<ResponseServiceModel> {
        // Marks this step as done and stores the name from the text field as it is when the
        // response arrives, not from userModel.
        Pref.setStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "1")
        Pref.setStringValue("PREF_USER_NAME", Util.getTextValue(binding.edtUserName))
        // When all four other onboarding flags are "1", the user goes to MainActivity. Otherwise
        // the branches below send them to the first unfinished step, in the order: add question,
        // looking for, interested in, hobbies.
        if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1" &&
            Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1" &&
            Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1" &&
            Pref.getStringValue("PREF_IS_HOBBIES", "") == "1"
        ) {
            startActivity(Intent(this, MainActivity::class.java))
            // finishAffinity closes this activity and every activity below it in the task, so Back
            // cannot return to the onboarding form.
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") != "1") {
            startActivity(Intent(this, AddQuestionActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR", "") != "1") {
            startActivity(Intent(this, LookingForActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
            startActivity(Intent(this, InterestedInActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
            startActivity(Intent(this, SelectHobbiesActivity::class.java))
            finishAffinity()
        }
    }

    private val introduceYourSelfObserver = Observer<ResponseModel<UserModel>> {
        // Expects result to hold at least one entry and fills every field from the first one.
        // Email is not restored here, but the other fields that saveData sends are.
        binding.edtUserName.setText(it.result[0].name)
        binding.edtNickname.setText(it.result[0].nickname)
        binding.txtBirthDate.setText(it.result[0].birthDate)
        binding.txtAge.setText(it.result[0].age)
        binding.edtWork.setText(it.result[0].work)
        binding.edtCity.setText(it.result[0].city)
        binding.edtState.setText(it.result[0].state)
        binding.edtZipCode.setText(it.result[0].zipcode)
    }

    private val logoutObserver = Observer<ResponseServiceModel> {
        // All stored preferences are cleared before leaving, including the onboarding flags read
        // in nextObserver, so the next login starts from the first step.
        Pref.clearAllPref()
        startActivity(Intent(this, WelcomeActivity::class.java))
        finishAffinity()
    }
}
