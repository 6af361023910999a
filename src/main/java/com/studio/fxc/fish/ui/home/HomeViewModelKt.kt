package com.studio.fxc.fish.ui.home
