/*
 * Builds a two-tab screen. It hides the header's left image, sets the header title, fills a pager
 * with a questions page and a messages page, and links the tab strip to that pager.
 */
package com.rentaRa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rentaRa.R
import com.rentaRa.adapter.ViewPagerAdapter
import com.rentaRa.databinding.FragmentGamesBinding

class GamesFragment : Fragment() {
    lateinit var binding: FragmentGamesBinding
    lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGamesBinding.inflate(inflater, container, false)

        binding.customHeader.imgLeft.visibility = View.INVISIBLE
        binding.customHeader.txtHeaderTitle.text = resources.getString(R.string.games)

        // The child fragment manager owns the pages because they live inside this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(QuestionFragment(), resources.getString(R.string.questions))
        adapter.addFragment(MessagesFragment(), resources.getString(R.string.messages))
        binding.viewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.viewPager)
        return binding.root
    }
}
