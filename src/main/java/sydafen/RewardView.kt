/*
 * Builds a reward row by inflating SelvoriaRewardBinding into this LinearLayout. title and
 * description read and write the bound text views directly, with no separate stored value. Setting
 * count either shows or hides the remaining-count section.
 */
package sydafen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.SelvoriaRewardBinding
import app.util.setGone
import app.util.setVisible
import com.celpin.io.Celpin.R
import ui.binding.applySelvoriaAttributes

/**
 * Only a Context constructor exists, so applySelvoriaAttributes always receives null attrs.
 */
class RewardView(context: Context) : LinearLayout(context) {
    private lateinit var binding: SelvoriaRewardBinding

    init {
        // Passes null because no constructor receives an AttributeSet.
        initView(null)
    }

    private fun initView(attrs: AttributeSet?) {
        binding =
            SelvoriaRewardBinding.inflate(LayoutInflater.from(context), this, true)
        applySelvoriaAttributes(attrs)
    }

    /**
     * The initial 0 does not run the setter, so the divider and count layout keep their XML
     * visibility until count is first assigned.
     */
    var count: Int = 0
        set(value) {
            field = value
            // Any positive value, such as 3, shows the approximately string, then the number, then
            // left_postfix with no space before the postfix. Zero or negative hides both the
            // divider and the count section.
            if (value > 0) {
                with(binding.rewardLeftCountTextView.resources) {
                    binding.rewardLeftCountTextView.text =
                        "${getString(R.string.approximately)} ${value}${getString(R.string.left_postfix)}"
                    binding.dividerLayout.setVisible()
                    binding.rewardLeftCountLayout.setVisible()
                }
            } else {
                binding.dividerLayout.setGone()
                binding.rewardLeftCountLayout.setGone()
            }
        }

    var description: String
        get() {
            return binding.rewardDescriptionTextView.text.toString()
        }
        set(value) {
            binding.rewardDescriptionTextView.text = value
        }

    var title: String
        get() {
            return binding.rewardTitleTextView.text.toString()
        }
        set(value) {
            binding.rewardTitleTextView.text = value
        }
}
