/*
 * Shows a two-column grid of hobbies the user can toggle, add to, and submit before moving on,
 * with a logout button in the header. allApiResponse must run before any callApi, because it
 * creates the lateinit view models and registers the observers that react to each request. Every
 * selection toggle and the Next button rebuild hobbiesId as a comma-separated id string from the
 * adapter's list and send it through the update request. isUpdate records which of the two sent
 * it, so the shared update observer only navigates after Next. The isFrom extra chooses between
 * closing the screen and opening MainActivity with a cleared task stack.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.rentaRa.adapter.HobbiesAdapter
import com.rentaRa.databinding.ActivitySelectHobbiesBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.HobbiesViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class SelectHobbiesActivity : BaseActivity(),View.OnClickListener {

    lateinit var binding: ActivitySelectHobbiesBinding
    private lateinit var hobbiesViewModel: HobbiesViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var hobbiesAdapter:HobbiesAdapter
    private lateinit var layoutManager: GridLayoutManager
    /**
     * 1 when at least one hobby is selected (or one was just added), which shows btnNext; 0 hides
     * it.
     */
    private var isVisible:Int = 0
    private var lastPos = 1
    private var hobbiesId = ""
    /**
     * 1 marks an update sent by a selection toggle, 2 one sent by Next; the update observer
     * navigates only when it is not 1.
     */
    private var isUpdate:Int=0
    private var isFrom =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectHobbiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        // A missing extra makes toString() yield the text "null", so that case takes the else
        // branch, the same as any value other than "1".
        isFrom=intent.extras?.getString("IS_FROM").toString()
        if(isFrom=="1"){
            binding.customHeader.imgLeft.visibility=View.VISIBLE
            binding.customHeader.imgRight.visibility=View.INVISIBLE
        }else{
            binding.customHeader.imgLeft.visibility=View.GONE
            binding.customHeader.imgRight.visibility=View.VISIBLE
        }
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)
        allApiResponse()
        hobbiesAdapter= HobbiesAdapter(this@SelectHobbiesActivity,this)
        layoutManager = GridLayoutManager(this@SelectHobbiesActivity, 2)
        binding.rvHobbiesList.layoutManager = layoutManager
        binding.rvHobbiesList.adapter = hobbiesAdapter
        // Keeps btnAdd visible only while the input holds text, so an empty hobby cannot be added
        // from the button.
        binding.edtHobbies.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isNotEmpty()){
                    binding.btnAdd.visibility=View.VISIBLE
                }else{
                    binding.btnAdd.visibility=View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        callApi(1)
        binding.btnAdd.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNext -> {
                hobbiesId = ""
                // Joins the ids of items whose isSelect is "1"; for example, selected ids 3 and 7
                // give "3, 7".
                for (i in 0 until hobbiesAdapter.objList.size) {
                    if (hobbiesAdapter.objList[i].isSelect == "1") {
                        if (hobbiesId=="")
                            hobbiesId += hobbiesAdapter.objList[i].id
                        else
                            hobbiesId += ", "+hobbiesAdapter.objList[i].id

                        isUpdate = 2
                    }
                }
                isUpdate = 2
                callApi(3)
            }
            R.id.llHobbiesBackground -> {
                hobbiesId = ""
                // The clicked row's tag is parsed as its index in objList, so a tag that is not a
                // number would throw here.
                lastPos = view.tag.toString().toInt()
                isVisible = 0
                // Any value other than "0" becomes "0", so a toggle always leaves "0" or "1".
                hobbiesAdapter.objList[lastPos].isSelect = if (hobbiesAdapter.objList[lastPos].isSelect == "0") "1" else "0"
                hobbiesAdapter.notifyDataSetChanged()

                for (i in 0 until hobbiesAdapter.objList.size) {
                    if (hobbiesAdapter.objList[i].isSelect == "1") {
                        if (hobbiesId=="")
                            hobbiesId += hobbiesAdapter.objList[i].id
                        else
                            hobbiesId += ", " + hobbiesAdapter.objList[i].id
                        isVisible = 1
                        isUpdate = 1
                    }
                }
                // Set after the loop so the update response does not navigate, even when nothing
                // is selected and an empty id string is sent.
                isUpdate = 1
                callApi(3)
                // Cleared after callApi has already passed the string, so the next build starts
                // empty.
                hobbiesId = ""
                binding.btnNext.visibility=if(isVisible==1) View.VISIBLE else View.GONE
            }
            R.id.btnAdd -> {
                callApi(2)
                // The text was read by callApi(2) just before, so it must be cleared only
                // afterwards; clearing it also hides btnAdd through the watcher.
                binding.edtHobbies.setText("")
                isVisible = 1
                binding.btnNext.visibility=if(isVisible==1) View.VISIBLE else View.GONE
            }
            R.id.imgRight->{
                callApi(4)
            }
        }
    }

    // 1: load hobbies, 2: add hobby, 3: update selected hobbies, 4: logout
    private fun callApi(apiTag: Int){
        // Offline, only a toast appears and no request is made, so no observer fires.
        if(Util.isOnline(this@SelectHobbiesActivity)){
            when(apiTag){
                1->{
                    hobbiesViewModel.getHobbiesListApiRequest(this@SelectHobbiesActivity)
                }
                2->{
                    hobbiesViewModel.addHobbiesApiRequest(this@SelectHobbiesActivity, Util.getTextValue(binding.edtHobbies))
                }
                3->{
                    hobbiesViewModel.updateHobbiesApiRequest(this@SelectHobbiesActivity,hobbiesId)
                }
                4->{
                    userViewModel.logoutApiRequest(this@SelectHobbiesActivity)
                }
            }
        }else{
            Util.showToastMessage(this@SelectHobbiesActivity,resources.getString(R.string.checkInternet),false)
        }
    }

    private fun allApiResponse(){
        hobbiesViewModel=ViewModelProvider(this@SelectHobbiesActivity,ViewModelFactory.viewModelFactory)[HobbiesViewModel::class.java]
        hobbiesViewModel.getHobbiesListApiResponse.observe(this@SelectHobbiesActivity) {
            // isVisible is only ever set to 1 here, never reset, so btnNext stays shown if it was
            // already shown.
            hobbiesAdapter.addData(it.result)
            for (i in 0 until hobbiesAdapter.objList.size){
                if(hobbiesAdapter.objList[i].isSelect=="1"){
                    isVisible=1
                    break
                }
            }
            binding.btnNext.visibility=if(isVisible==1) View.VISIBLE else View.GONE
        }
        hobbiesViewModel.addHobbiesApiResponse.observe(this@SelectHobbiesActivity) {
            // Reloads the whole list so the new hobby appears in the grid.
            callApi(1)
        }
        hobbiesViewModel.updateHobbiesApiResponse.observe(this@SelectHobbiesActivity) {
            // Only move on when the update was triggered by the Next button
            if(isUpdate!=1){
                // Records that hobbies have been chosen before leaving the screen.
                Pref.setStringValue("PREF_IS_HOBBIES", "1")
                if(isFrom=="1"){
                    finish()
                }else{
                    startActivity(Intent(this@SelectHobbiesActivity,MainActivity::class.java).putExtra("IS_FROM",2))
                    // finishAffinity removes this and every earlier activity in the task, so Back
                    // does not return here from MainActivity.
                    finishAffinity()
                }
            }
        }

        userViewModel=ViewModelProvider(this@SelectHobbiesActivity,ViewModelFactory.viewModelFactory)[UserViewModel::class.java]
        userViewModel.logoutApiResponse.observe(this@SelectHobbiesActivity){
            // All stored preferences are cleared before returning to WelcomeActivity with the task
            // stack removed.
            Pref.clearAllPref()
            startActivity(Intent(this@SelectHobbiesActivity,WelcomeActivity::class.java))
            finishAffinity()
        }
    }
}
