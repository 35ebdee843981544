/*
 * Maps a Unit trigger to LiveData built from a flow. The flow runs on the IO dispatcher, catch
 * swallows any exception it throws, and asLiveData collects it while the LiveData has active
 * observers.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FlowToLiveDataMapper(
    private val viewModel: SignInViewModel
) : Function<Unit, LiveData<Any>> {
    override fun apply(o: Unit?): LiveData<Any> {
        return buildLiveData(o)
    }

    private fun buildLiveData(unit: Unit?): LiveData<Any> {
        return buildFlow()
            .flowOn(Dispatchers.IO)
            .catch { }
            .asLiveData()
    }

    private fun buildFlow() = flow<Any> {
    }
}
