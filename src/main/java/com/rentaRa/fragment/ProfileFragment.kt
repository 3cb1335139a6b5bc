/*
 * Shows and edits the signed-in user's profile, keeps its social-account links, and offers logout
 * and account deletion. onViewCreated wires the header, the social-account list and the click
 * handlers, and it gets the shared UserViewModel before any request is sent. Each server request
 * goes through callApi, which takes a numeric tag. The fragment observes the LiveData results: a
 * fetch fills userModel and the views through setData, and each update, add or remove reply
 * triggers a fresh fetch. onResume also fetches, so the screen reloads after any child activity
 * returns. Mutable fields such as type, lastPos and edtUrl carry state from a click or dialog to
 * the later callApi that reads them.
 */
package com.rentaRa.fragment

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.rentaRa.AddMoreProfilePhotosActivity
import com.rentaRa.AddOrRemoveQuestionActivity
import com.rentaRa.InterestedInActivity
import com.rentaRa.LookingForActivity
import com.rentaRa.MainActivity
import com.rentaRa.R
import com.rentaRa.SelectHobbiesActivity
import com.rentaRa.WelcomeActivity
import com.rentaRa.adapter.SocialAccountAdapter
import com.rentaRa.databinding.FragmentProfileBinding
import com.rentaRa.model.UserModel
import com.rentaRa.utils.ImagePicker
import com.rentaRa.utils.PERMISSION_REQUEST_CODE
import com.rentaRa.utils.PICK_IMAGE_CHOOSER_REQUEST_CODE
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale

class ProfileFragment : Fragment(), View.OnClickListener {

    /**
     * No code here reads or assigns this field; the layout is reached only through binding.
     */
    private var rootView: View? = null
    lateinit var binding: FragmentProfileBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Holds the stored profile picture after a fetch, or the local file path of a newly cropped
     * image.
     */
    private var selectedImagePath: String = ""
    private var isFromActivityResult = false
    /**
     * Holds the profile from the latest fetch. It stays null until the first non-empty fetch
     * result arrives, unless saveData builds a new one.
     */
    private var userModel: UserModel? = null
    /**
     * Adapter row index of the social account chosen for removal. The btnDelete click sets it, and
     * callApi(5) reads it.
     */
    private var lastPos = -1
    /**
     * Social network code sent with an add request: "1" for Facebook, "2" for Snapchat, "3" for
     * Instagram. It is reset to an empty string after Done or Cancel.
     */
    private var type = ""
    /**
     * Set to 1 while the social-network picker panel is shown and 0 while it is hidden.
     */
    private var isVisible = 0
    private lateinit var dialog: Dialog
    private lateinit var dialogRemoveAccount: Dialog
    /**
     * Points to the URL field of the dialog opened most recently. callApi(4) reads it, so it must
     * be assigned by addSocialAccountDialog first.
     */
    private lateinit var edtUrl: EditText

    private lateinit var socialAccountAdapter: SocialAccountAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
    }

    private fun initialization() {
        binding.customHeader.txtHeaderTitle.text = resources.getString(R.string.profile)
        binding.customHeader.imgLeft.visibility = View.INVISIBLE
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout)
        binding.customHeader.imgRight1.visibility = View.VISIBLE
        binding.customHeader.imgRight1.setImageResource(R.drawable.ic_more)

        // The fragment passes itself as the adapter's click listener. Row delete buttons therefore
        // come back to onClick.
        socialAccountAdapter = SocialAccountAdapter(requireActivity(), this)
        binding.rvSocialAccount.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvSocialAccount.adapter = socialAccountAdapter

        // Observe API responses
        allApiResponse()
        binding.btnAddQuestion.setOnClickListener(this)
        binding.btnSelectSocial.setOnClickListener(this)
        binding.llFacebookView.setOnClickListener(this)
        binding.imgEditProfilePencil.setOnClickListener(this)
        binding.txtBirthDate.setOnClickListener(this)
        binding.llSnapChatView.setOnClickListener(this)
        binding.llInstagramView.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
        binding.customHeader.imgRight1.setOnClickListener(this)
        binding.edtLookingFor.setOnClickListener(this)
        binding.edtInterestedIn.setOnClickListener(this)
        binding.edtHobbies.setOnClickListener(this)
        binding.btnDeleteAccount.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnAddQuestion -> {
                startActivity(Intent(requireActivity(), AddOrRemoveQuestionActivity::class.java))
            }

            R.id.imgRight -> {
                // Tag 3 requests logout. Local prefs are cleared only when the logout response
                // arrives.
                callApi(3)
            }

            R.id.imgRight1 -> {
                popUpDialog(view)
            }

            // The picker opens on the date exactly 18 years before today, and that same date is
            // its latest selectable day. Anyone younger than 18 can't pick a valid birth date.
            R.id.txtBirthDate -> {
                val c = Calendar.getInstance()
                var y = c.get(Calendar.YEAR)
                y -= 18
                val m = c.get(Calendar.MONTH)
                val d = c.get(Calendar.DAY_OF_MONTH)
                // This moves c back 18 years so maxDate matches y, m and d. Without it, any date
                // up to today could be chosen.
                c.add(Calendar.YEAR, -18)

                val dialog = DatePickerDialog(view.context, datePickerListener, y, m, d)
                dialog.datePicker.maxDate = c.timeInMillis
                dialog.show()
            }

            R.id.edtLookingFor -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        LookingForActivity::class.java
                    ).putExtra("IS_FROM", "1")
                )
            }

            R.id.edtInterestedIn -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        InterestedInActivity::class.java
                    ).putExtra("IS_FROM", "1")
                )
            }

            R.id.edtHobbies -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        SelectHobbiesActivity::class.java
                    ).putExtra("IS_FROM", "1")
                )
            }


            R.id.btnUpdate -> {
                isValidate()
            }

            // For each network, type is set before the dialog opens so the right hint is shown.
            // The picker panel is then hidden again.
            R.id.llInstagramView -> {
                type = "3"
                addSocialAccountDialog()
                isVisible = 0
                binding.rlAllSocialAccountView.visibility = if (isVisible == 1) View.VISIBLE else View.GONE
            }

            R.id.llFacebookView -> {
                type = "1"
                addSocialAccountDialog()
                isVisible = 0
                binding.rlAllSocialAccountView.visibility = if (isVisible == 1) View.VISIBLE else View.GONE
            }

            R.id.llSnapChatView -> {
                type = "2"
                addSocialAccountDialog()
                isVisible = 0
                binding.rlAllSocialAccountView.visibility = if (isVisible == 1) View.VISIBLE else View.GONE
            }

            R.id.imgEditProfilePencil -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        AddMoreProfilePhotosActivity::class.java
                    )
                )
            }

            R.id.btnSelectSocial -> {
                // Each press flips the panel between shown and hidden.
                isVisible = if (isVisible == 1) 0 else 1
                binding.rlAllSocialAccountView.visibility = if (isVisible == 1) View.VISIBLE else View.GONE
            }

            // This view id is not registered in initialization; the click arrives through the
            // adapter. Its tag must hold the row position as an integer string, or toInt throws.
            R.id.btnDelete -> {
                lastPos = view.tag.toString().toInt()
                askToRemoveAccountDialog()
            }

            R.id.btnDeleteAccount -> {
                askToRemoveAccountDialog(true)
            }
        }
    }

    /**
     * Checks the rules in order and only the first failing rule shows a toast and takes focus.
     * Email is optional but must be valid when filled in. Nickname and zip code are never checked.
     * saveData runs only when every rule passes.
     */
    private fun isValidate() {
        var isValidate = false

        when {
            Util.isEmptyText(binding.edtUserName) -> {
                binding.edtUserName.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.enter_your_name).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            !Util.isEmptyText(binding.edtEmail) && !Util.isValidEmail(Util.getTextValue(binding.edtEmail)) -> {
                binding.edtEmail.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_valid_value_validation), resources.getString(R.string.email).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.txtBirthDate) -> {
                binding.txtBirthDate.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.date_of_birth).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.txtAge) -> {
                binding.txtAge.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.age).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.edtWork) -> {
                binding.edtWork.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.work).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.edtCity) -> {
                binding.edtCity.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.city).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.edtState) -> {
                binding.edtState.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.state).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            Util.isEmptyText(binding.edtHobbies) -> {
                binding.edtHobbies.requestFocus()
                val msg = String.format(resources.getString(R.string.please_enter_value_validation), resources.getString(R.string.hobbies).lowercase(Locale.getDefault()))
                Util.showToastMessage(requireActivity(), msg, true)
            }

            else -> {
                isValidate = true
            }
        }

        if (isValidate) {
            saveData()
        }
    }

    /**
     * The age drops by one when today's month and day are still before the birth month and day. For
     * example, born 2000-12-01 and checked on 2024-06-01 gives 24 - 1 = 23.
     */
    fun calculateAge(date: Long): Int {
        var ageInt = 0
        val dobCalender = Calendar.getInstance()
        dobCalender.timeInMillis = date

        val todayCal = Calendar.getInstance()
        ageInt = todayCal.get(Calendar.YEAR) - dobCalender.get(Calendar.YEAR)
        if (todayCal.get(Calendar.MONTH) < dobCalender.get(Calendar.MONTH) ||
            todayCal.get(Calendar.MONTH) == dobCalender.get(Calendar.MONTH) &&
            todayCal.get(Calendar.DAY_OF_MONTH) < dobCalender.get(Calendar.DAY_OF_MONTH)) {
            ageInt--
        }
        return ageInt
    }

    /**
     * Fetches the profile each time the fragment resumes. Changes made in the Looking For,
     * Interested In, Hobbies, photo or question screens therefore show up on return.
     */
    override fun onResume() {
        super.onResume()
        callApi(2)
    }

    /**
     * Copies the edited text fields into the fetched model, or into a new one if none was fetched
     * yet. Fields with no editor here, such as profilePic and socialAccountArr, keep their fetched
     * values. Looking-for and interested-in are not copied back either. Tag 1 then sends the whole
     * model.
     */
    private fun saveData() {
        if (userModel == null) {
            userModel = UserModel()
        }
        userModel!!.apply {
            name = Util.getTextValue(binding.edtUserName)
            nickname = Util.getTextValue(binding.edtNickname)
            email = Util.getTextValue(binding.edtEmail)
            birthDate = Util.getTextValue(binding.txtBirthDate)
            age = Util.getTextValue(binding.txtAge)
            work = Util.getTextValue(binding.edtWork)
            city = Util.getTextValue(binding.edtCity)
            state = Util.getTextValue(binding.edtState)
            zipcode = Util.getTextValue(binding.edtZipCode)
            hobbies = Util.getTextValue(binding.edtHobbies)
        }
        callApi(1)
    }

    /**
     * The picked date is first written as "d/M/yyyy" and then converted to "MM/dd/yyyy". For
     * example, 5 March 2000 becomes "5/3/2000" and then "03/05/2000".
     */
    private val datePickerListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, selectedYear)
            // Calendar months are zero-based, so selectedMonth is passed straight through here.
            // One is added only when building the LocalDate.
            calendar.set(Calendar.MONTH, selectedMonth)
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

            val myFormat = "d/M/yyyy"
            val sdf = SimpleDateFormat(myFormat)
            val date = sdf.format(calendar.time)
            binding.txtBirthDate.text = Util.convertDateStringToString(
                date, "d/M/yyyy",
                "MM/dd/yyyy"
            )
            val currentDate = LocalDate.now()
            val birthdate =
                LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            val periodBetweenDates = Period.between(birthdate, currentDate)
            // Age is written as whole years, a dot, then the extra whole months. Someone 24 years,
            // 2 months and 20 days old gets "24.2"; days are dropped.
            binding.txtAge.text = periodBetweenDates.years.toString()+"."+periodBetweenDates.months.toString()
        }

    /**
     * Requires a non-null userModel, so it is called only right after the fetch observer assigns
     * one.
     */
    private fun setData() {
        selectedImagePath = userModel!!.profilePic
        // Shows the placeholder first so an empty profilePic never leaves an earlier image in
        // place.
        binding.imgProfile.setActualImageResource(R.drawable.ic_dummy_profile)
        if (userModel!!.profilePic.isNotEmpty()) {
            binding.imgProfile.setImageURI(userModel!!.profilePic)
        }
        binding.edtUserName.setText(userModel!!.name)
        binding.edtNickname.setText(userModel!!.nickname)
        binding.edtEmail.setText(userModel!!.email)
        binding.txtBirthDate.text = userModel!!.birthDate
        binding.txtAge.text = userModel!!.age
        binding.edtWork.setText(userModel!!.work)
        binding.edtCity.setText(userModel!!.city)
        binding.edtState.setText(userModel!!.state)
        binding.edtZipCode.setText(userModel!!.zipcode)
        binding.edtLookingFor.setText(userModel!!.looking_for)
        binding.edtInterestedIn.setText(userModel!!.interested_in)
        binding.edtHobbies.setText(userModel!!.hobbies)
        // The list is hidden when the user has no social accounts. Even then, the empty list is
        // still handed to the adapter.
        binding.rvSocialAccount.visibility = if (userModel!!.socialAccountArr.size > 0 ) View.VISIBLE else View.GONE
        socialAccountAdapter.addData(userModel!!.socialAccountArr)
    }

    /**
     * Returns quietly if the fragment has no activity. When offline it shows a toast and sends
     * nothing. Tags: 1 update profile, 2 fetch profile, 3 logout, 4 add social account, 5 remove
     * social account, 6 delete account. Any other tag does nothing.
     */
    private fun callApi(tag: Int) {
        if (activity == null) return
        if (Util.isOnline(requireActivity())) {
            when (tag) {
                1 -> userViewModel.updateIntroduceYourSelfApiRequest(
                    requireActivity(),
                    userModel!!
                )

                2 -> userViewModel.getIntroduceYourselfApiRequest(requireActivity())
                3 -> userViewModel.logoutApiRequest(requireActivity())
                4 -> userViewModel.addSocialAccountApiRequest(requireActivity(), this.type, Util.getTextValue(edtUrl))
                // Uses lastPos to look up the row's network type, so lastPos must still index a
                // row in the adapter's current list.
                5 -> userViewModel.removeSocialAccountApiRequest(requireActivity(), socialAccountAdapter.objList[lastPos].type)
                6 -> userViewModel.deleteAccountApiRequest(requireActivity())
            }
        } else {
            Util.showToastMessage(
                requireActivity(),
                resources.getString(R.string.checkInternet),
                false
            )
        }
    }

    private fun allApiResponse() {
        // The ViewModel is scoped to the activity, not the fragment, so its LiveData is shared
        // with anything else in the same activity. Observers use viewLifecycleOwner, so they stop
        // when this fragment's view is destroyed.
        userViewModel = ViewModelProvider(
            requireActivity(), ViewModelFactory.viewModelFactory
        )[UserViewModel::class.java]

        // A save, add or remove reply is not applied directly. Each triggers a fresh fetch, and
        // that fetch redraws the screen.
        userViewModel.updateIntroduceYourSelfApiResponse.observe(viewLifecycleOwner) {
            callApi(2)
        }

        userViewModel.getIntroduceYourSelfApiResponse.observe(viewLifecycleOwner) {
            // An empty result list leaves the current userModel and the views as they are. The
            // chat badge is still updated.
            if (it.result.isNotEmpty()) {
                userModel = it.result[0]
                setData()
            }
            if (activity != null) {
                (activity as MainActivity).binding.customFooter.lblChatCount.text = it.chatCount
                (activity as MainActivity).binding.customFooter.lblChatCount.visibility = if (it.chatCount.isNotEmpty() && it.chatCount.toInt() > 0) View.VISIBLE else View.GONE
            }
        }

        // Logout and account deletion end the same way: clear all stored prefs, open
        // WelcomeActivity, and finish every activity in this task so Back can't return here.
        userViewModel.logoutApiResponse.observe(viewLifecycleOwner) {
            Pref.clearAllPref()
            startActivity(
                Intent(
                    requireActivity(),
                    WelcomeActivity::class.java
                )
            )
            requireActivity().finishAffinity()
        }

        userViewModel.deleteAccountApiResponse.observe(viewLifecycleOwner) {
            Pref.clearAllPref()
            startActivity(Intent(requireActivity(), WelcomeActivity::class.java))
            requireActivity().finishAffinity()
        }

        userViewModel.addSocialAccountApiResponse.observe(viewLifecycleOwner) {
            callApi(2)
        }

        userViewModel.removeSocialAccountApiResponse.observe(viewLifecycleOwner) {
            callApi(2)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The image picker opens for this request code whatever the grant results contain.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            ImagePicker.callImagePickerIntent(requireActivity())
        }
    }

    /**
     * Image flow: the chooser result goes to UCrop, and the crop result sets the avatar and
     * selectedImagePath. Cancelled or failed results for either code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.isFromActivityResult = true

        when (requestCode) {
            PICK_IMAGE_CHOOSER_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val pickImageResultUri =
                            ImagePicker.getPickImageResultUri(requireActivity(), data)
                        ImagePicker.callUCCrop(requireActivity(), pickImageResultUri)
                    }
                }
            }

            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // This assumes the crop result always carries an intent.
                        val resultUri = UCrop.getOutput(data!!)
                        if (resultUri != null) {
                            binding.imgProfile.setImageURI(resultUri, requireActivity())
                            selectedImagePath =
                                ImagePicker.getRealPathFromURI(requireActivity(), resultUri)
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                R.string.toast_cannot_retrieve_cropped_imag,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * A new Dialog is built on every call, and its hint depends on the current type. Because the
     * dialog can't be cancelled, only Cancel or a successful Done closes it.
     */
    private fun addSocialAccountDialog() {
        dialog = Dialog(requireActivity())
        if (dialog.isShowing) dialog.dismiss()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add_url)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        edtUrl = dialog.findViewById<AppCompatEditText>(R.id.edtUrl)
        edtUrl.hint = when(type) {
            "1" -> {
                resources.getString(R.string.enter_fb_url)
            }
            "2" -> {
                resources.getString(R.string.enter_snapchat_url)
            }
            else -> {
                resources.getString(R.string.enter_insta_url)
            }
        }

        val btnCancel = dialog.findViewById<AppCompatTextView>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            type = ""
            dialog.dismiss()
        }

        val btnDone = dialog.findViewById<AppCompatTextView>(R.id.btnDone)
        btnDone.setOnClickListener {

            when {
                // If the URL is empty, a toast is shown and the dialog stays open with type
                // unchanged.
                Util.isEmptyText(edtUrl) -> {
                    Util.showToastMessage(
                        requireActivity(), resources.getString(R.string.please_enter_your_social_account_url), false
                    )
                }

                else -> {
                    // callApi reads type and edtUrl right away, so the request is sent before type
                    // is cleared.
                    callApi(4)
                    dialog.dismiss()
                    type = ""
                }
            }
        }
        Util.resizeDialog(dialog)
        dialog.show()
    }

    /**
     * One layout serves both cases. With deleteAppAccount true, confirming deletes the whole
     * account (tag 6). Otherwise it removes the social account at lastPos (tag 5).
     */
    private fun askToRemoveAccountDialog(deleteAppAccount: Boolean = false) {
        dialogRemoveAccount = Dialog(requireActivity())
        if (dialogRemoveAccount.isShowing) dialogRemoveAccount.dismiss()
        dialogRemoveAccount.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRemoveAccount.setCancelable(true)
        dialogRemoveAccount.setContentView(R.layout.dialog_are_sure_want_to_delete)
        dialogRemoveAccount.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtWarningText = dialogRemoveAccount.findViewById<AppCompatTextView>(R.id.txtWarningText)
        txtWarningText.text = if (deleteAppAccount) getString(R.string.are_you_sure_delete_account) else resources.getString(
            R.string.are_you_sure_you_want_to_remove_this_account)

        val btnCancel = dialogRemoveAccount.findViewById<AppCompatTextView>(R.id.txtCancel)
        btnCancel.setOnClickListener { dialogRemoveAccount.dismiss() }

        val btnDelete = dialogRemoveAccount.findViewById<AppCompatTextView>(R.id.txtDelete)
        btnDelete.setOnClickListener {
            callApi(if(deleteAppAccount)6 else 5)
            dialogRemoveAccount.dismiss()
        }
        Util.resizeDialog(dialogRemoveAccount)
        dialogRemoveAccount.show()
    }

    /**
     * The ContextThemeWrapper applies the ListPopupWindow style to this popup menu.
     */
    private fun popUpDialog(v: View) {
        val wrapper: Context = ContextThemeWrapper(requireContext(), R.style.ListPopupWindow)
        val popup = PopupMenu(wrapper, v)
        popup.menuInflater.inflate(R.menu.popup_menu_dialog, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.btnDeleteAccount -> {
                    askToRemoveAccountDialog(true)
                }

                // Shares a plain-text invite with the store page for this package and the saved
                // referral code. The code is empty if none is stored.
                R.id.btnInviteFriend -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT, "Hey check out my app Question at:" +
                                "http://play.google.com/store/apps/details?id=${requireActivity().packageName}" +
                                " My Referral Code is ${Pref.getStringValue("PREF_REFERRAL_CODE", "")}"
                    )
                    sendIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sendIntent, "Select application"))
                }

                R.id.btnRateUs -> {
                    Util.googleRatingDialog(requireContext(), true)
                }
            }
            // The listener returns true for every item, so each click is treated as handled.
            true
        }
        popup.show()
    }
}
