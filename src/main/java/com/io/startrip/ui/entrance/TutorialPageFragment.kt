/*
 * Shows one tutorial image chosen by the tab number stored in the fragment's arguments.
 * newInstance puts the index in a Bundle, onCreate reads it back, and onCreateView looks it up in
 * imageIds.
 */
package com.io.startrip.ui.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TutorialContentBinding
import com.celpin.io.Celpin.R

class TutorialPageFragment : PermissionCheckFragmentBase() {
    private var tabNumber: Int? = null
    private var binding: TutorialContentBinding? = null

    companion object {

        private val tabNumberKey = "tab_number"
        private val imageIds = listOf(
            R.drawable.img_tutorial_page_content_1,
            R.drawable.img_tutorial_page_content_2,
            R.drawable.img_tutorial_page_content_3
        )

        /**
         * Keeping the index in arguments lets it survive when the system recreates the fragment;
         * valid values are 0 to 2, since imageIds has three entries.
         */
        fun newInstance(param1: Int) = TutorialPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(tabNumberKey, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabNumber = it.getInt(tabNumberKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TutorialContentBinding.inflate(inflater, container, false)
        tabNumber?.let { number ->
            binding!!.tutorialContentImageView.setImageResource(imageIds[number])
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment instance
        // lives on.
        binding = null
    }

}
