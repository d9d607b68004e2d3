package ui

import android.view.View
import views.clickWithDebounce

/** Click helpers of the workflow and insurance card screens: each runs [onClick] once per tap burst. */
fun View.setOnClickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setClickAction(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnClick(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.setOnSingleClickListener(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.onTapped(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)

fun View.onBoxTapped(onClick: () -> Unit) = clickWithDebounce(onClick = onClick)
