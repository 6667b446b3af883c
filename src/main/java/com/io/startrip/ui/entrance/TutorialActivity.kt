/*
 * Shows a three-page onboarding pager whose title and subtitle sit in the activity above the
 * pager, while each page fragment shows only an image. Page changes update the texts from titleIds
 * and subtitleIds by position. On the last page the page indicator is swapped for the start
 * button. The start button opens PermissionCheckActivity and finishes this screen.
 */
package com.io.startrip.ui.entrance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TutorialBinding
import com.celpin.io.Celpin.R

class TutorialActivity : TutorialBaseActivity() {
    private lateinit var binding: TutorialBinding

    companion object {
        /**
         * Indexed by pager position, so titleIds, subtitleIds, the fragment list and pageCount
         * must all describe the same three pages.
         */
        private val titleIds = listOf(
            R.string.tutorial_content_page_title_1,
            R.string.tutorial_content_page_title_2,
            R.string.tutorial_content_page_title_3
        )
        private val subtitleIds = listOf(
            R.string.tutorial_content_page_subtitle_1,
            R.string.tutorial_content_page_subtitle_2,
            R.string.tutorial_content_page_subtitle_3
        )

        private fun openPermissionCheck(activity: TutorialActivity, view: View) {
            val intent = Intent(activity, PermissionCheckActivity::class.java)
            activity.startActivity(intent)
            // Finishing means Back from the permission screen does not return to the tutorial.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = resources.getColor(R.color.grey_05)
        // The texts for page 0 are set here because ViewPager does not call onPageSelected for the
        // first page shown.
        binding.titleTextView.setText(titleIds[0])
        binding.subtitleTextView.setText(subtitleIds[0])
        val fragments = listOf(
            TutorialPageFragment.newInstance(0),
            TutorialPageFragment.newInstance(1),
            TutorialPageFragment.newInstance(2)
        )
        // pageCount is passed separately from the list; it must not exceed fragments.size or
        // getItem would index past the end.
        binding.tutorialPager.adapter = TutorialPagerAdapter(supportFragmentManager, fragments, pageCount = 3)
        binding.tutorialPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.titleTextView.setText(
                    titleIds[position]
                )
                binding.subtitleTextView.setText(
                    subtitleIds[position]
                )

                // Only the last page shows the start button instead of the page indicator
                if (position == 2) {
                    binding.startButton.visibility = View.VISIBLE
                    binding.pageIndicatorView.visibility = View.GONE
                } else {

                    binding.startButton.visibility = View.GONE
                    binding.pageIndicatorView.visibility = View.VISIBLE
                }
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.startButton.setOnClickListener {
            openPermissionCheck(this,it)
        }
    }

}
