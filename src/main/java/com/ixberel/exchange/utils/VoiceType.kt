package com.ixberel.exchange.utils

/** Sound played by VoiceUtils; the order matches the switches in VoiceUtils.play2. */
enum class VoiceType { VoicePerp, VoiceSpot, VoiceDeposit }
