/*
 * Shows a premium offer dialog whose heading, description and optional countdown come from
 * navigation arguments. When timerEnabled is set, a CountDownTimer counts down from
 * remainingMillis in one-second ticks and writes an HH:MM:SS label into timeView. The timer is
 * cancelled in onDestroy; without timerEnabled, timeView is hidden. Cancel dismisses the dialog,
 * and the buy button navigates to the premium screen.
 */
package com.tordafen.reports.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseDialogFragment
import app.databinding.PremiumDialogBinding
import app.navigation.entry
import adapters.setVisible
import com.tordafen.reports.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiagPrem : BaseDialogFragment(R.layout.d_b_gold) {
    private var timer: CountDownTimer? = null
    private val viewModel: PremiumDialogViewModel by viewModels()
    private val args: PremiumDialogArgs by navArgs()

    override fun bindViewModel() {
        (binding as PremiumDialogBinding?)?.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as PremiumDialogBinding?)?.apply {
            headingView.text = args.heading
            descriptionView.text = args.description
            if (args.timerEnabled) {
                setupTimerView()
                timeView.setVisible(true)
            } else {
                timeView.setVisible(false)
            }
            cancelButton.setOnClickListener { dismiss() }
            buyPremiumButton.setOnClickListener {
                entry()?.navigate(R.id.action_global_premiumFragment, Bundle())
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the dialog is destroyed, and
        // clearing the field drops the timer.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun setupTimerView() {
        timer = object : CountDownTimer(args.remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerLabel(millisUntilFinished)
            }

            override fun onFinish() {
                // CountDownTimer's last tick may stop short of zero, so the finish call writes
                // 00:00:00 explicitly.
                updateTimerLabel(0L)
            }
        }

        timer?.start()
    }

    private fun updateTimerLabel(millis: Long) {
        // For example, 3725400 ms gives 3725 seconds: 1 hour, 125 seconds left, so 2 minutes and 5
        // seconds, shown as 01:02:05. A negative input clamps to 00:00:00.
        val totalSeconds = (millis / 1000L).coerceAtLeast(0)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        (binding as PremiumDialogBinding?)?.timeView?.text =
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
