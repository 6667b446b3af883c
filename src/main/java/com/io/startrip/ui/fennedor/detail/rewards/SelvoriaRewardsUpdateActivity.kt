/*
 * Shows each reward of a detail passed in through the launching intent as a row with an editable
 * quantity, and writes typed counts straight back into the view model's detail. Pressing the
 * register button starts the view model's upload. Each status it emits goes through onUploadResult
 * into statusHandler. LOADING shows the loader; SUCCESS shows a confirmation dialog that returns
 * the edited detail with result code 20001; ERROR shows a network error dialog and closes.
 * onCreate must create the view model and load the detail before the adapter or the button reads
 * it.
 */
package com.io.startrip.ui.fennedor.detail.rewards

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelvoriaRewardUpdateItemBinding
import app.ui.binding.RewardsUpdateBinding
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.ui.common.LoadingDialog
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import retrofit2.Response as ApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Date

class SelvoriaRewardsUpdateActivity : BaseActivity() {
    companion object {
        fun getProgressController(it: SelvoriaRewardsUpdateActivity): LoadingDialog {
            return it.loader
        }

        fun getViewModel(it: SelvoriaRewardsUpdateActivity): SelvoriaRewardsUpdateActivityViewModel {
            return it.viewModel
        }

        private fun onSubmitClicked(it: SelvoriaRewardsUpdateActivity, view: View) {
            val viewModel = it.viewModel

            // Each click calls uploadHostComment, which builds a new LiveData, and observes it
            // with the activity as lifecycle owner, so every click starts its own upload with its
            // own observer.
            viewModel.uploadHostComment().observe(it) { result ->
                onUploadResult(it, result)
            }
        }

        private fun onUploadResult(
            it: SelvoriaRewardsUpdateActivity,
            result: Resource<ApiResponse<Unit>>
        ) {
            val viewModel = it.viewModel

            // The timestamp is set on every emitted status, LOADING and ERROR included, before the
            // status is handled.
            viewModel.detail?.updatedAt = Date()

            it.statusHandler(result.status)
        }
    }


    private inner class StatusObserver : (ResourceStatus) -> Unit {
        override fun invoke(status: ResourceStatus) {
            when (status) {
                ResourceStatus.LOADING ->
                    getProgressController(this@SelvoriaRewardsUpdateActivity).show()

                ResourceStatus.SUCCESS -> {
                    getProgressController(this@SelvoriaRewardsUpdateActivity).dismiss()

                    val dialog = MaterialDialog(this@SelvoriaRewardsUpdateActivity)

                    dialog.title(R.string.quantity_left)
                    dialog.message(R.string.registered_successfully)
                    dialog.positiveButton(R.string.text_confirm) {
                        val intent = Intent()
                        intent.putExtra("detail", getViewModel(this@SelvoriaRewardsUpdateActivity).detail)
                        // The caller receives code 20001 and a detail that carries the counts
                        // edited in the rows and the new updatedAt.
                        setResult(20001, intent)
                        finish()
                    }

                    dialog.show()
                }

                ResourceStatus.ERROR -> {
                    getProgressController(this@SelvoriaRewardsUpdateActivity).dismiss()

                    val dialog = MaterialDialog(this@SelvoriaRewardsUpdateActivity)

                    dialog.title(R.string.network_error_title)
                    dialog.message(R.string.network_error_message)
                    dialog.positiveButton(R.string.text_confirm) {
                        // On error the activity closes without setting a result.
                        finish()
                    }

                    dialog.show()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Held as a function value so the companion's onUploadResult can invoke it through the
     * activity instance.
     */
    private var statusHandler: (ResourceStatus) -> Unit = StatusObserver()

    private lateinit var binding: RewardsUpdateBinding

    private lateinit var viewModel: SelvoriaRewardsUpdateActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardsUpdateBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // ViewModelProvider returns the same view model after a configuration change, so the null
        // check below skips reloading the extra when a detail, possibly already edited, is
        // present.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            SelvoriaRewardsUpdateActivityViewModel::class.java
        )

        // If the "selvoriaDetail" extra is absent, detail stays null: the list shows no rows and
        // submitting ends in ERROR.
        if (viewModel.detail == null) {
            viewModel.loadDetail(intent)
        }

        binding.rewardsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rewardsRecyclerView.adapter = RewardsAdapter()

        binding.registerButton.setOnClickListener {
            onSubmitClicked(this, it)
        }

    }

    inner class RewardsAdapter :
        RecyclerView.Adapter<RewardsAdapter.RewardViewHolder>() {

        override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
            // Reads the reward from the view model on every bind; a null detail or rewards list
            // binds nothing, and getItemCount then reports no rows.
            getViewModel(this@SelvoriaRewardsUpdateActivity).detail?.rewards?.get(position)
                ?.let {
                    holder.bindReward(position, it)
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
            val binding = SelvoriaRewardUpdateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return RewardViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // Zero rows when either detail or its rewards list is null.
            return getViewModel(this@SelvoriaRewardsUpdateActivity).detail?.rewards?.size ?: 0
        }

        inner class RewardViewHolder(private val binding: SelvoriaRewardUpdateItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Remembers the watcher added by the last bind so that a recycled holder can detach
             * it; otherwise edits to the new row would also write into the previous position's
             * reward.
             */
            private var countWatcher: TextWatcher? = null

            fun bindReward(position: Int, reward: SelvoriaDetail.Reward) {
                countWatcher?.let {
                    binding.countInputEditText.getContentEditText().removeTextChangedListener(it)
                }
                binding.titleTextView.text = reward.title
                binding.contentTextView.text = reward.description

                // A count of 0 or less shows an empty field instead of "0"; for example, count 3
                // shows "3" and count 0 shows "".
                if (reward.count > 0) {
                    binding.countInputEditText.setText("${reward.count}")
                } else {
                    binding.countInputEditText.setText("")
                }

                // Writes the typed quantity back into the reward at this position
                val watcher = object :
                    TextWatcher {

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Text that does not parse as an Int, such as "" or "12a", stores 0;
                        // position is the one captured when this row was bound.
                        getViewModel(this@SelvoriaRewardsUpdateActivity).detail?.rewards?.get(
                            position
                        )?.count = s.toString().toIntOrNull() ?: 0
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                }
                // Attached only after the initial text is set, so filling the field does not write
                // back into the reward.
                binding.countInputEditText.getContentEditText().addTextChangedListener(watcher)
                countWatcher = watcher
            }
        }

    }
}
