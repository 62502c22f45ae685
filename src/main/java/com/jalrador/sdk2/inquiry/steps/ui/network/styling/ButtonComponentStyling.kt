package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.graphics.Color

/** Constants for styling */
val defaultLoadingColor = Color.parseColor("#D3D3D3")
