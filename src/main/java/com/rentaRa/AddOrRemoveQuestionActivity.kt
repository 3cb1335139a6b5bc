/*
 * Shows the list of questions loaded from the server and lets the user add a new question or
 * delete one after confirming in a dialog. initialization calls allApiResponse first, which
 * creates the view model and registers observers. It then requests the list. Every add or delete
 * response triggers a fresh list request, so the adapter is refilled from the server after each
 * change. The flags isAdd and isShow switch the screen between list mode and typing mode. The back
 * icon leaves typing mode before it closes the activity.
 */
package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.QuestionAdapter
import com.rentaRa.databinding.ActivityAddOrRemoveQuestionBinding
import com.rentaRa.model.QuestionModel
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.QuestionViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import java.util.ArrayList

class AddOrRemoveQuestionActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityAddOrRemoveQuestionBinding
    /**
     * Confirmation dialog currently open; the delete-response observer dismisses it, so it must be
     * set before callApi(3) can run.
     */
    private var dialog: Dialog? = null

    /**
     * 0 means the next tap on the question field enters typing mode; 1 means typing mode is
     * already active.
     */
    private var isAdd = 0
    /**
     * True while in typing mode; the back icon reads it to decide between returning to the list
     * and finishing.
     */
    private var isShow: Boolean = false

    private lateinit var questionViewModel: QuestionViewModel
    /**
     * Row index chosen for deletion, taken from the delete icon's tag in onClick and read by
     * callApi(3).
     */
    private var lastPos: Int = 1
    private var isFrom: String = ""
    private var category: String = ""

    private lateinit var questionAdapter: QuestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddOrRemoveQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With the transparent status bar colour below, this lets the layout draw behind the
        // status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor =
            ContextCompat.getColor(this@AddOrRemoveQuestionActivity, R.color.colorStatusBarTransparent)

        initialization()

    }

    private fun initialization() {
        // Must run before callApi(2) below, because it assigns the lateinit questionViewModel and
        // attaches the observers that receive that response.
        allApiResponse()

        // A missing extra turns into the text "null" here, which matches no branch, so the screen
        // opens empty.
        isFrom = intent.extras?.getString("IS_FROM").toString()
        category = intent.extras?.getString("CATEGORY").toString()

        binding.customHeader.txtHeaderTitle.text = resources.getString(R.string.add_or_Remove_questions)
        binding.customHeader.txtHeaderTitle.setTextAppearance(R.style.Text14MediumWhiteStyle)

        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_back_white)

        // The text is set before the TextWatcher is attached, so the watcher does not react to it;
        // the Add button is therefore made visible by hand.
        if (isFrom == "2") {
            binding.edtQuestion.setText(category)
            binding.btnAdd.visibility = View.VISIBLE
        }
        questionAdapter = QuestionAdapter(
            this@AddOrRemoveQuestionActivity,
            this@AddOrRemoveQuestionActivity,
            isFrom = 1
        )
        binding.listQuestion.layoutManager = LinearLayoutManager(this@AddOrRemoveQuestionActivity)
        binding.listQuestion.adapter = questionAdapter

        // Keeps the Add button visible only while the field has text; clearing the field with
        // setText("") after a successful add hides it again.
        binding.edtQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.btnAdd.visibility = View.VISIBLE
                } else {
                    binding.btnAdd.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Initial load; the result arrives through the getQuestionListApiResponse observer.
        callApi(2)

        binding.btnAdd.setOnClickListener(this@AddOrRemoveQuestionActivity)
        binding.edtQuestion.setOnClickListener(this@AddOrRemoveQuestionActivity)
        binding.btnQueBank.setOnClickListener(this@AddOrRemoveQuestionActivity)
        binding.customHeader.imgLeft.setOnClickListener(this@AddOrRemoveQuestionActivity)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgLeft -> {
                // Leaving typing mode restores the list and the sub-header and resets both flags,
                // so the next tap on the field enters typing mode again.
                if (isShow) {
                    binding.listQuestion.visibility = View.VISIBLE
                    binding.txtSubHeaderTitle.text =
                        resources.getString(R.string.you_cant_add_more_than_five_question_content)
                    isShow = false
                    isAdd = 0
                } else {
                    finish()
                }
            }
            R.id.edtQuestion -> {
                // The first tap switches to typing mode and hides the list; later taps only keep
                // the field focusable.
                if (isAdd == 0) {
                    binding.edtQuestion.isFocusable = true
                    binding.edtQuestion.isFocusableInTouchMode = true
                    isShow = true
                    isAdd = 1
                    binding.listQuestion.visibility = View.GONE
                    binding.txtSubHeaderTitle.text = resources.getString(R.string.type_your_question_below)
                } else {
                    binding.edtQuestion.isFocusable = true
                    binding.edtQuestion.isFocusableInTouchMode = true
                }
            }
            R.id.btnQueBank -> {
                startActivity(Intent(this, ChooseACategoryActivity::class.java).putExtra("IS_FROM", "2"))
                finish()
            }
            R.id.btnAdd -> {
                Util.hideKeyBoard(this@AddOrRemoveQuestionActivity, view)
                // Empty input only shows a prompt toast and stays in the current mode.
                if (Util.getTextValue(binding.edtQuestion).isNotEmpty()) {
                    isAdd = 0
                    isShow = false
                    binding.listQuestion.visibility = View.VISIBLE
                    binding.txtSubHeaderTitle.text =
                        resources.getString(R.string.you_cant_add_more_than_five_question_content)

                    // The limit is checked against rows already in the adapter; for example, with
                    // 5 rows the typed text is cleared and a toast is shown instead of a request.
                    if (questionAdapter.objList.size < 5) {
                        callApi(1)
                    } else {
                        binding.edtQuestion.setText("")
                        Util.showToastMessage(
                            this@AddOrRemoveQuestionActivity,
                            resources.getString(R.string.you_cant_add_more_than_five_question_content),
                            isShort = false
                        )
                    }
                } else {
                    Util.showToastMessage(
                        this@AddOrRemoveQuestionActivity,
                        resources.getString(R.string.please_type_your_message),
                        isShort = true
                    )
                }
            }
            // The tag holds the row position as text and is parsed to an Int.
            R.id.imgDelete -> {
                lastPos = view.tag.toString().toInt()
                askToDeleteQuestionDialog()
            }
        }
    }

    /**
     * Tag 1 adds the typed question, 2 fetches the list, and 3 deletes the row at lastPos; when
     * offline, nothing is sent and only a toast is shown.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this@AddOrRemoveQuestionActivity)) {
            when (tag) {
                1 -> {
                    questionViewModel.addQuestionApiRequest(this@AddOrRemoveQuestionActivity, Util.getTextValue(binding.edtQuestion))
                }
                2 -> {
                    questionViewModel.getQuestionListApiRequest(this@AddOrRemoveQuestionActivity)
                }
                3 -> {
                    val objList = questionAdapter.objList
                    // lastPos must still be a valid index when Delete is tapped, or this throws.
                    questionViewModel.deleteQuestionApiRequest(this@AddOrRemoveQuestionActivity, objList[lastPos].queId)
                }
            }
        } else {
            Util.showToastMessage(
                this@AddOrRemoveQuestionActivity,
                resources.getString(R.string.checkInternet),
                isShort = false
            )
        }

    }

    private fun allApiResponse() {
        questionViewModel =
            ViewModelProvider(this@AddOrRemoveQuestionActivity, ViewModelFactory.viewModelFactory).get(
                QuestionViewModel::class.java
            )

        // After an add, the field is cleared and the list is requested again.
        questionViewModel.addQuestionApiResponse.observe(this@AddOrRemoveQuestionActivity, {
            binding.edtQuestion.setText("")
            callApi(2)
        })

        questionViewModel.getQuestionListApiResponse.observe(this@AddOrRemoveQuestionActivity, {
            // The adapter is fed only from this response; add and delete never change it directly.
            questionAdapter.addData(it.result)
        })

        questionViewModel.deleteQuestionApiResponse.observe(this@AddOrRemoveQuestionActivity, {
            // The dialog stays open until the server answers, then it is closed and the list is
            // reloaded.
            dialog!!.dismiss()
            callApi(2)
        })
    }

    private fun questionList() {
        val objList = java.util.ArrayList<QuestionModel>()
        objList.add(
            QuestionModel().apply {
                questionNo = resources.getString(R.string.q1)
                que = resources.getString(R.string.who_is_your_biggest_role_model)
            }
        )

        objList.add(
            QuestionModel().apply {
                questionNo = resources.getString(R.string.q2)
                que = resources.getString(R.string.what_are_some_random_fun_facts_about_you)
            }
        )

        objList.add(
            QuestionModel().apply {
                questionNo = resources.getString(R.string.q3)
                que = resources.getString(R.string.whats_something_you_want_to_learn_or_wish_you_were_better_at)
            }
        )

        objList.add(
            QuestionModel().apply {
                questionNo = resources.getString(R.string.q4)
                que = resources.getString(R.string.what_is_your_dream_holiday_destination)
            }
        )

        objList.add(
            QuestionModel().apply {
                questionNo = resources.getString(R.string.q5)
                que = resources.getString(R.string.which_is_your_fav_song)
            }
        )

        questionAdapter.addData(objList)
    }

    private fun askToDeleteQuestionDialog() {
        // A new Dialog is built on each request and replaces the field, so the observer dismisses
        // the latest one.
        dialog = Dialog(this@AddOrRemoveQuestionActivity)
        if (dialog!!.isShowing)
            dialog!!.dismiss()
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.dialog_are_sure_want_to_delete)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        dialog!!.findViewById<AppCompatTextView>(R.id.txtCancel).setOnClickListener { dialog!!.dismiss() }

        // Delete does not close the dialog itself; closing happens in the
        // deleteQuestionApiResponse observer.
        dialog!!.findViewById<AppCompatTextView>(R.id.txtDelete).setOnClickListener {
            callApi(3)
        }

        Util.resizeDialog(dialog!!)
        dialog!!.show()
    }
}
