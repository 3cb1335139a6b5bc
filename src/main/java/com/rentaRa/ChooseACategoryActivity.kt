/*
 * Lists categories loaded through CategoryViewModel. Tapping one opens
 * SelectedCategoryDetailActivity with that category's id and name, then closes this screen. The
 * IS_FROM extra decides what else is forwarded: "1" and "2" pass IS_FROM on, and any other value
 * passes QUESTION 2 and the ID extra instead. The list is requested on every onResume. The
 * observer registered in initialization appends each result to the adapter.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.adapter.ChooseCategoryAdapter
import com.rentaRa.databinding.ActivityChooseACategoryBinding
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.CategoryViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class ChooseACategoryActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityChooseACategoryBinding
    private lateinit var chooseCategoryAdapter: ChooseCategoryAdapter
    private lateinit var categoryViewModel: CategoryViewModel
    /**
     * Row index of the last tapped category, read from the tapped view's tag.
     */
    private var lastPos: Int = 1
    /**
     * Forwarded as the ID extra, only in the branch where IS_FROM is neither "1" nor "2".
     */
    private var friendID: String = ""
    private var isFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseACategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Replaces the light-status-bar flag set in BaseActivity, so the layout extends under a
        // transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        binding.customHeader.txtHeaderTitle.text =
            resources.getString(R.string.choose_a_category)


        binding.customHeader.txtHeaderTitle.setTextAppearance(R.style.Text14MediumWhiteStyle)

        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_back_white)

        // toString() on a missing extra gives the text "null", so a screen opened without IS_FROM
        // takes the final else branch in onClick.
        isFrom = intent.extras?.getString("IS_FROM").toString()
        friendID = intent.extras?.getString("ID").toString()

        // Registering before the adapter exists still works, because the observer reads
        // chooseCategoryAdapter only when data arrives, after initialization has finished.
        allApiResponse()


        val listener: View.OnClickListener = this@ChooseACategoryActivity
        chooseCategoryAdapter = ChooseCategoryAdapter(this, listener, 0)
        binding.listCategory.layoutManager = LinearLayoutManager(this)
        binding.listCategory.adapter = chooseCategoryAdapter


    }

    override fun onClick(view: View) {
        when (view.id) {


            R.id.txtCategory -> {
                // The tag is parsed as an index into chooseCategoryAdapter.objList. For example, a
                // tag of "3" selects the fourth category.
                lastPos = view.tag.toString().toInt()

                if (isFrom == "1") {
                    startActivity(
                        Intent(
                            this,
                            SelectedCategoryDetailActivity::class.java
                        ).putExtra("IS_FROM", "1")
                            .putExtra(
                                "CATEGORY_ID",
                                chooseCategoryAdapter.objList[lastPos].id
                            )
                            .putExtra(
                                "CATEGORY",
                                chooseCategoryAdapter.objList[lastPos].category
                            )
                    )
                    // finish() removes this screen from the back stack, so Back from the detail
                    // screen skips past it. All three branches do this.
                    finish()
                } else if (isFrom == "2") {
                    startActivity(
                        Intent(
                            this,
                            SelectedCategoryDetailActivity::class.java
                        ).putExtra("IS_FROM", "2")
                            .putExtra(
                                "CATEGORY_ID",
                                chooseCategoryAdapter.objList[lastPos].id
                            )
                            .putExtra(
                                "CATEGORY",
                                chooseCategoryAdapter.objList[lastPos].category
                            )
                    )
                    finish()
                } else {
                    // Any IS_FROM other than "1" or "2", including "null", ends here.
                    startActivity(
                        Intent(
                            this,
                            SelectedCategoryDetailActivity::class.java
                        ).putExtra(

                            "CATEGORY_ID",
                            chooseCategoryAdapter.objList[lastPos].id
                        )
                            .putExtra(
                                "CATEGORY",
                                chooseCategoryAdapter.objList[lastPos].category
                            )
                            .putExtra("QUESTION", 2)
                            .putExtra("ID", friendID)
                    )
                    finish()
                }
            }

        }
    }

    private fun callApi(tag: Int) {

        // Only tag 1 is handled; when online, any other tag does nothing.
        if (Util.isOnline(this)) when (tag) {
            1 -> {
                categoryViewModel.getCategoryApiRequest(this)
            }


        }
        else {
            Util.showToastMessage(
                this,
                resources.getString(R.string.checkInternet),
                false
            )
        }
    }

    private fun allApiResponse() {
        categoryViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            CategoryViewModel::class.java
        )
        categoryViewModel.getCategoryListApiResponse.observe(this, Observer {
            chooseCategoryAdapter.addData(it.result)
        })
    }

    override fun onResume() {
        super.onResume()
        // Asks for the categories again each time the screen comes back to the foreground.
        callApi(1)
    }

}
