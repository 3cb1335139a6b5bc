/*
 * Shows the subcategories of one category in a list and sends the user on from the row they tap.
 * Setup reads the intent extras, registers the response observer, builds the adapter and then
 * requests the list for categoryId; each response refills the adapter and toggles the empty label.
 * A row tap comes back through onClick, which stores the row's position in lastPos. Depending on
 * IS_FROM, it then opens a question screen with that row's category, or shows a dialog that
 * prefills the category and starts a chat.
 */
package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.SelectedCategoryDetailAdapter
import com.rentaRa.databinding.ActivityChooseACategoryBinding
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.CategoryViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class SelectedCategoryDetailActivity : BaseActivity(), View.OnClickListener{
    lateinit var binding : ActivityChooseACategoryBinding
    private lateinit var categoryViewModel: CategoryViewModel
    private lateinit var selectedCategoryDetailAdapter: SelectedCategoryDetailAdapter
    private lateinit var dialog : Dialog
    private lateinit var edtAskQue : AppCompatEditText
    /**
     * Index into the adapter's objList of the last tapped row; onClick sets it and
     * askQuestionDialog reads it later.
     */
    private var lastPos = 1
    private var categoryId = ""
    private var friendID = ""
    private var isFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseACategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        binding.customHeader.txtHeaderTitle.text = intent.getStringExtra("CATEGORY")
        binding.customHeader.txtHeaderTitle.setTextAppearance(R.style.Text14MediumWhiteStyle)
        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_back_white)

        // Calling toString on a missing extra gives the text "null", not an empty string, so an
        // absent IS_FROM matches neither "1" nor "2" and leads to the dialog branch.
        isFrom = intent.extras?.getString("IS_FROM").toString()
        categoryId = intent.extras?.getString("CATEGORY_ID").toString()
        friendID = intent.extras?.getString("ID").toString()

        // The observer is registered before the adapter exists, but its body only runs when a
        // response arrives, and the request is sent only after the adapter is assigned below.
        allApiResponse()
        selectedCategoryDetailAdapter = SelectedCategoryDetailAdapter(this,this)
        binding.listCategory.layoutManager = LinearLayoutManager(this)
        binding.listCategory.adapter = selectedCategoryDetailAdapter
        callApi(1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtCategory -> {
                // Each txtCategory view's tag must hold its position in objList as text; a tag
                // that is not numeric makes toInt throw.
                lastPos = v.tag.toString().toInt()
                // With IS_FROM "1" the category goes to AddQuestionActivity and with "2" to
                // AddOrRemoveQuestionActivity; finish removes this screen so Back skips it.
                if (isFrom == "1") {
                    startActivity(Intent(this,AddQuestionActivity::class.java)
                        .putExtra("IS_FROM", "1")
                        .putExtra("CATEGORY", selectedCategoryDetailAdapter.objList[lastPos].category))
                    finish()
                } else if (isFrom == "2") {
                    startActivity(Intent(this,AddOrRemoveQuestionActivity::class.java)
                        .putExtra("IS_FROM", "2")
                        .putExtra("CATEGORY",  selectedCategoryDetailAdapter.objList[lastPos].category))
                    finish()
                } else {
                    askQuestionDialog()
                }
            }
        }
    }

    /**
     * The requestCode picks the request to send; only 1 is handled and other codes do nothing.
     * When offline, no request is sent and a toast is shown instead.
     */
    private fun callApi(requestCode: Int) {
        if (Util.isOnline(this)) {
            when (requestCode) {
                1 -> categoryViewModel.getSubCategoryApiRequest(this,categoryId)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        categoryViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(CategoryViewModel::class.java)

        // Category Response
        categoryViewModel.getSubCategoryListApiResponse.observe(this) {
            // An empty result shows the no-data label, but addData is still called with the empty
            // list.
            binding.lblNoDataFound.isVisible = it.result.isEmpty()
            selectedCategoryDetailAdapter.addData(it.result)
        }
    }

    /**
     * Each call builds a new Dialog and assigns it to the shared field, so the Cancel and Ask
     * listeners act on the dialog built in this call.
     */
    private fun askQuestionDialog() {
        dialog = Dialog(this)
        if (dialog.isShowing){
            dialog.dismiss()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_ask_question)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        edtAskQue = dialog.findViewById(R.id.edtAskQue)
        // The field starts with the tapped row's category, and the user may edit it before asking.
        edtAskQue.setText(selectedCategoryDetailAdapter.objList[lastPos].category)

        val txtCancel = dialog.findViewById<AppCompatTextView>(R.id.txtCancel)
        txtCancel.setOnClickListener {
            dialog.dismiss()
        }

        val txtAsk = dialog.findViewById<AppCompatTextView>(R.id.txtAsk)
        txtAsk.setOnClickListener {
            // Blank input shows a toast built from the generic validation string, with the
            // ask-question label filled into its placeholder.
            if (Util.isEmptyText(edtAskQue)) {
                val errorMsg = resources.getString(
                    R.string.please_enter_valid_value_validation,
                    resources.getString(R.string.ask_question)
                )
                Util.showToastMessage(this, String.format(errorMsg), true)
            } else {
                // The chat screen receives the edited text as CATEGORY, but CATEGORY_ID comes from
                // the tapped row, so the two can differ after an edit. QUESTION is sent as an Int
                // while the other extras are strings.
                startActivity(Intent(this,ChatDetailActivity::class.java)
                    .putExtra("QUESTION", 2)
                    .putExtra("CATEGORY", Util.getTextValue(edtAskQue))
                    .putExtra("ID",friendID)
                    .putExtra("CATEGORY_ID",selectedCategoryDetailAdapter.objList[lastPos].id)
                    .putExtra("CHAT","1"))
                finish()
                dialog.dismiss()
            }
        }
        // The size is adjusted after the content view is set and before show.
        Util.resizeDialog(dialog)
        dialog.show()
    }
}
