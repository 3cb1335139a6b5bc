/*
 * Runs the screen where a user writes up to five personal questions, saving them on the server
 * through QuestionViewModel and showing them in QuestionAdapter. Clicks start view-model requests
 * through callApi. Every add, edit or delete response triggers a fresh list request, and its
 * result refills the adapter, so the shown list comes from the server rather than from local
 * changes. lastPos and isEdit carry the chosen row from an edit or delete click to the request
 * that uses it. Skip and Next read onboarding flags from Pref to choose the next screen, and
 * logout clears Pref and returns to the welcome screen.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.QuestionAdapter
import com.rentaRa.databinding.ActivityAddQuestionBinding
import com.rentaRa.model.QuestionModel
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.QuestionViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

/**
 * Serves as the click listener for its own buttons and handles the row buttons btnEdit and
 * btnDelete as well, telling them apart by view id in onClick.
 */
class AddQuestionActivity : BaseActivity() ,View.OnClickListener{

    lateinit var binding: ActivityAddQuestionBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var questionViewModel: QuestionViewModel
    private lateinit var questionAdapter: QuestionAdapter
    /**
     * Index into questionAdapter.objList of the row last chosen for edit or delete; callApi(3) and
     * callApi(4) read the item at this index, so it must still be in range when they run.
     */
    private var lastPos = 1
    /**
     * Set by an edit click so that the next add click sends an edit for lastPos instead of a new
     * question; it is cleared before that edit request goes out.
     */
    private var isEdit = false
    /**
     * Source marker from the IS_FROM extra: "1" prefills the question field, and "1" or "3" shows
     * the header's left image.
     */
    private var isFrom: String = ""
    /**
     * Text from the CATEGORY extra, copied into the question field only when isFrom is "1".
     */
    private var category: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        // Both extras pass through toString(), so a missing extra becomes the text "null" rather
        // than an empty string, and it matches none of the isFrom checks below.
        isFrom = intent.extras?.getString("IS_FROM").toString()
        category = intent.extras?.getString("CATEGORY").toString()
        binding.customHeader.imgLeft.visibility = if (isFrom == "1" || isFrom == "3") View.VISIBLE else View.INVISIBLE

        if (isFrom == "1") {
            binding.edtQuestion.setText(category)
            // Shown directly because the text watcher is only attached further down, so the
            // setText above does not reach it.
            binding.btnAdd.visibility = View.VISIBLE
        }
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)
        // View models and observers are set up before any request: both view models are lateinit,
        // and callApi(2) at the end of this method would throw
        // UninitializedPropertyAccessException otherwise.
        allApiResponse()
        questionAdapter = QuestionAdapter(this, this, 0)
        binding.rvQuestionList.layoutManager = LinearLayoutManager(this)
        binding.rvQuestionList.adapter = questionAdapter


        // Keeps the add button visible only while the field has text; deleting the last character
        // hides it again.
        binding.edtQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isNotEmpty()) {
                    binding.btnAdd.visibility = View.VISIBLE

                } else {
                    binding.btnAdd.visibility = View.GONE

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.btnAdd.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
        binding.btnQueBank.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
        // Loads the saved questions on open; the list observer fills the adapter and toggles the
        // empty label and the Next button.
        callApi(2)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtSkip -> {
                // When the introduce flag is "0", Skip only closes this screen; otherwise the
                // stored flags decide where to go next.
                if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "0") {
                    finish()
                } else {
                    // If all four flags are "1", the main screen opens and finishAffinity clears
                    // this task so that back does not return here. Unlike the Next path, this
                    // check leaves out PREF_IS_ADD_QUESTION.
                    if (Pref.getStringValue(
                            "PREF_IS_INTRODUCE_YOUR_SELF",
                            ""
                        ) == "1" && Pref.getStringValue(
                            "PREF_IS_LOOKING_FOR",
                            ""
                        ) == "1" && Pref.getStringValue(
                            "PREF_IS_INTERESTED_IN",
                            ""
                        ) == "1" && Pref.getStringValue(
                            "PREF_IS_HOBBIES",
                            ""
                        ) == "1"
                    ) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finishAffinity()
                    } else {
                        // Otherwise the first flag not equal to "1" picks the screen, checked in
                        // the order introduce, looking for, interested in, hobbies. For example,
                        // introduce "1" with looking-for unset opens LookingForActivity. Only the
                        // introduce and hobbies branches call finishAffinity; the other two leave
                        // this activity in the back stack.
                        if (Pref.getStringValue(
                                "PREF_IS_INTRODUCE_YOUR_SELF",
                                ""
                            ) != "1"
                        ) {
                            startActivity(
                                Intent(
                                    this,
                                    IntroduceYourSelfDetailActivity::class.java
                                )
                            )
                            finishAffinity()
                        } else if (Pref.getStringValue(
                                "PREF_IS_LOOKING_FOR",
                                ""
                            ) != "1"
                        ) {
                            startActivity(Intent(this, LookingForActivity::class.java))
                        } else if (Pref.getStringValue(
                                "PREF_IS_INTERESTED_IN",
                                ""
                            ) != "1"
                        ) {
                            startActivity(Intent(this, InterestedInActivity::class.java))
                        } else if (Pref.getStringValue(
                                "PREF_IS_HOBBIES",
                                ""
                            ) != "1"
                        ) {
                            startActivity(Intent(this, SelectHobbiesActivity::class.java))
                            finishAffinity()
                        }
                    }
                }

            }
            R.id.btnNext -> {
                // size > 4 means at least five questions are required; with four rows the toast
                // below is shown and no flag is written.
                if (questionAdapter.objList.size > 4) {
                    // Stored before the checks, so the PREF_IS_ADD_QUESTION test in the condition
                    // below is always true here.
                    Pref.setStringValue("PREF_IS_ADD_QUESTION", "1")
                    if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "0") {
                        finish()

                    } else {
                        if (Pref.getStringValue(
                                "PREF_IS_INTRODUCE_YOUR_SELF",
                                ""
                            ) == "1" && Pref.getStringValue(
                                "PREF_IS_ADD_QUESTION",
                                ""
                            ) == "1" && Pref.getStringValue(
                                "PREF_IS_LOOKING_FOR",
                                ""
                            ) == "1" && Pref.getStringValue(
                                "PREF_IS_INTERESTED_IN",
                                ""
                            ) == "1" && Pref.getStringValue(
                                "PREF_IS_HOBBIES",
                                ""
                            ) == "1"
                        ) {
                            startActivity(Intent(this, MainActivity::class.java))
                            finishAffinity()
                        } else {
                            // Picks the next screen in the same first-missing-flag order as Skip.
                            if (Pref.getStringValue(
                                    "PREF_IS_INTRODUCE_YOUR_SELF",
                                    ""
                                ) != "1"
                            ) {
                                startActivity(
                                    Intent(
                                        this,
                                        IntroduceYourSelfDetailActivity::class.java
                                    )
                                )
                                finishAffinity()
                            } else if (Pref.getStringValue(
                                    "PREF_IS_LOOKING_FOR",
                                    ""
                                ) != "1"
                            ) {
                                startActivity(Intent(this, LookingForActivity::class.java))
                            } else if (Pref.getStringValue(
                                    "PREF_IS_INTERESTED_IN",
                                    ""
                                ) != "1"
                            ) {
                                startActivity(Intent(this, InterestedInActivity::class.java))
                            } else if (Pref.getStringValue(
                                    "PREF_IS_HOBBIES",
                                    ""
                                ) != "1"
                            ) {
                                startActivity(Intent(this, SelectHobbiesActivity::class.java))
                                finishAffinity()
                            }
                        }
                    }
                } else {
                    Util.showToastMessage(
                        this,
                        getString(R.string.you_cant_add_less_than_five_question_content),
                        false
                    )
                }
            }
            R.id.btnAdd -> {
                // An empty field shows a prompt toast; otherwise isEdit decides between editing
                // the row at lastPos and adding a new question.
                if (Util.getTextValue(binding.edtQuestion).isNotEmpty()) {
                    // An edit changes an existing row, so the five-question limit is not checked
                    // on this path.
                    if (isEdit) {
                        isEdit = false
                        callApi(4)
                    } else {
                        // New questions are refused once the adapter already holds five; with five
                        // rows, a sixth add only shows the toast.
                        if (questionAdapter.objList.size < 5) {
                            // callApi reads the field text while building the request, so the
                            // field must be cleared only after this call. It is also cleared when
                            // offline, even though no request was sent.
                            callApi(1)
                            binding.edtQuestion.setText("")
                        } else {
                            Util.showToastMessage(
                                this,
                                getString(R.string.you_cant_add_more_than_five_question_content),
                                false
                            )
                        }
                    }

                } else
                    Util.showToastMessage(
                        this,
                        getString(R.string.please_type_your_message),
                        true
                    )
            }
            R.id.btnDelete -> {
                // The row index arrives as text in the clicked view's tag and is parsed with
                // toInt, which throws if the tag is not a number.
                lastPos = view.tag.toString().toInt()
                callApi(3)
            }
            R.id.btnEdit -> {
                // Only loads the chosen question into the field; the edit request is sent later,
                // when the add button is pressed.
                isEdit = true
                lastPos = view.tag.toString().toInt()
                val questionModel = questionAdapter.objList[lastPos]
                binding.edtQuestion.setText(questionModel.question)

            }
            R.id.btnQueBank -> {
                // Opens the category picker with IS_FROM "1" and closes this screen.
                startActivity(Intent(this, ChooseACategoryActivity::class.java).putExtra("IS_FROM","1"))
                finish()
            }

            R.id.imgRight -> {
                // The logout response observer clears preferences and leaves this screen.
                callApi(5)
            }
        }
    }

    // tag: 1 add, 2 list, 3 delete, 4 edit, 5 logout
    private fun callApi(tag: Int) {
        // Every request depends on connectivity; when offline only a toast is shown, no response
        // arrives and the list is not refreshed.
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> questionViewModel.addQuestionApiRequest(
                    this,
                    Util.getTextValue(binding.edtQuestion)
                )
                2 -> questionViewModel.getQuestionListApiRequest(this)
                3 -> {
                    // Reads the row at lastPos when the request is built, so the adapter list must
                    // not have shrunk since the click.
                    val questionModel = questionAdapter.objList[lastPos]
                    val queId = questionModel.queId
                    questionViewModel.deleteQuestionApiRequest(this, queId)
                }
                4 -> {
                    val questionModel = questionAdapter.objList[lastPos]
                    val queId = questionModel.queId
                    questionViewModel.editQuestionApiRequest(
                        this,
                        queId,
                        Util.getTextValue(binding.edtQuestion)
                    )
                }
                5 -> userViewModel.logoutApiRequest(this)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        // Both view models come from the shared ViewModelFactory and are scoped to this activity
        // through ViewModelProvider, so they outlive configuration changes.
        questionViewModel =
            ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
                QuestionViewModel::class.java
            )

        // Add, delete and edit responses do not change the adapter directly; each one triggers a
        // list reload, so the shown rows come from the server's latest list.
        questionViewModel.addQuestionApiResponse.observe(this) {
            callApi(2)
        }
        questionViewModel.getQuestionListApiResponse.observe(this) {
            // An empty result shows the no-data label and hides Next; any rows show Next and hide
            // the label.
            binding.lblNoDataFound.visibility = if (it.result.isEmpty()) View.VISIBLE else View.GONE
            binding.btnNext.visibility = if (it.result.isEmpty()) View.GONE else View.VISIBLE
            questionAdapter.addData(it.result)

        }
        questionViewModel.deleteQuestionApiResponse.observe(this) {
            callApi(2)
        }
        questionViewModel.editQuestionApiResponse.observe(this) {
            callApi(2)
            // The field is cleared only after an edit response arrives, whereas an add clears it
            // as soon as the request is sent.
            binding.edtQuestion.setText("")

        }
        userViewModel =
            ViewModelProvider(this, ViewModelFactory.viewModelFactory)[UserViewModel::class.java]

        userViewModel.logoutApiResponse.observe(this) {
            // Clears all stored preferences before opening the welcome screen, and finishAffinity
            // removes this task's activities so that back does not return here.
            Pref.clearAllPref()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finishAffinity()
        }
    }

    private fun questionList() {
        // Builds five fixed questions from string resources, each with its number and text, and
        // passes them to the adapter.
        val model = ArrayList<QuestionModel>()
        var q1 = QuestionModel()
        q1.questionNo = getString(R.string.q1)
        q1.que = getString(R.string.who_is_your_biggest_role_model)
        model.add(q1)
        var q2 = QuestionModel()
        q2.questionNo = getString(R.string.q2)
        q2.que = getString(R.string.what_are_some_random_fun_facts_about_you)
        model.add(q2)
        var q3 = QuestionModel()
        q3.questionNo = getString(R.string.q3)
        q3.que = getString(R.string.whats_something_you_want_to_learn_or_wish_you_were_better_at)
        model.add(q3)
        var q4 = QuestionModel()
        q4.questionNo = getString(R.string.q4)
        q4.que = getString(R.string.what_is_your_dream_holiday_destination)
        model.add(q4)
        var q5 = QuestionModel()
        q5.questionNo = getString(R.string.q5)
        q5.que = getString(R.string.which_is_your_fav_song)
        model.add(q5)
        questionAdapter.addData(model)

    }
}
