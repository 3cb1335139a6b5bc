/*
 * Shows six built-in sample images in a three-column grid, where tapping a cell toggles its
 * isSelect flag between "1" and "0". After each toggle the whole list is scanned, and the Next
 * button shows only while at least one image is selected. onClick acts only on views whose id is
 * llMainRoot.
 */
package com.rentaRa

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rentaRa.adapter.ChooseImageAdapter
import com.rentaRa.databinding.ActivtyChooseImageBinding
import com.rentaRa.model.ImageModel
import java.util.ArrayList

class ChooseImageActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivtyChooseImageBinding
    private lateinit var chooseImageAdapter: ChooseImageAdapter
    /**
     * Index of the last tapped cell, taken from the cell's tag.
     */
    private var lastPos: Int = -1
    /**
     * Set to 1 when the scan finds a selected image. It decides whether Next is visible.
     */
    private var isVisible = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivtyChooseImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        binding.customHeader.txtHeaderTitle.text =
            resources.getString(R.string.choose_image)


        binding.customHeader.txtHeaderTitle.setTextAppearance(R.style.Text14MediumBlackStyle)


        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_left_gray_back)

        val listener: View.OnClickListener = this@ChooseImageActivity
        chooseImageAdapter = ChooseImageAdapter(this, listener)

        // With three columns, the six images fill two rows.
        binding.listImages.layoutManager = GridLayoutManager(this, 3)
        binding.listImages.adapter = chooseImageAdapter

        imageList()

        binding.btnNext.setOnClickListener(listener)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llMainRoot -> {
                lastPos = view.tag.toString().toInt()
                // Reset before each scan, so deselecting the last selected image hides Next again.
                isVisible = 0

                // Compares "1" ignoring case: a "1" becomes "0", and any other value, including an
                // untouched item, becomes "1".
                chooseImageAdapter.objList[lastPos].isSelect =
                    if (chooseImageAdapter.objList[lastPos].isSelect.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) "0" else "1"

                chooseImageAdapter.notifyDataSetChanged()

                // Stops at the first selected image. For example, if only the third image is
                // selected, the loop breaks at i = 2.
                for (i in 0 until chooseImageAdapter.objList.size) {
                    if (chooseImageAdapter.objList[i].isSelect.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {
                        isVisible = 1
                        break
                    }
                }

                binding.btnNext.visibility = if (isVisible == 1) View.VISIBLE else View.GONE

            }

        }
    }

    private fun imageList() {
        // A fresh list replaces any earlier one, so calling this again does not double the
        // entries.
        chooseImageAdapter.objList = ArrayList<ImageModel>()

        var imageModel = ImageModel()
        // Three drawables, each added twice, make the six cells.
        imageModel.img = R.drawable.img_square_1
        chooseImageAdapter.objList.add(imageModel)

        imageModel = ImageModel()
        imageModel.img = R.drawable.img_square_2
        chooseImageAdapter.objList.add(imageModel)

        imageModel = ImageModel()
        imageModel.img = R.drawable.img_square_3
        chooseImageAdapter.objList.add(imageModel)

        imageModel = ImageModel()
        imageModel.img = R.drawable.img_square_1
        chooseImageAdapter.objList.add(imageModel)

        imageModel = ImageModel()
        imageModel.img = R.drawable.img_square_2
        chooseImageAdapter.objList.add(imageModel)

        imageModel = ImageModel()
        imageModel.img = R.drawable.img_square_3
        chooseImageAdapter.objList.add(imageModel)
        chooseImageAdapter.addData(chooseImageAdapter.objList)

    }
}
