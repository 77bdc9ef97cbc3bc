/*
 * Stacks the Box children in declaration order: the image first, the gradient over it, then a
 * padded Column of title and label on top. The whole Box is the only click target; the label only
 * looks like a button.
 */
package com.torvavel.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weather.free.forecast.dailyweather.R

/**
 * The earthquake card of the weather page, as the composable EarthquakeHomeSection.java holds in
 * compiled form (that copy calls Compose's generated, name-mangled API, which javac cannot reach):
 * a rounded 150 dp box with the background image, a horizontal gradient, the title and a
 * button-styled label; a click runs onCardFocused.
 */
@Composable
fun EarthquakeHomeContent(onCardFocused: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // clip comes before clickable so the click indication is cut to the rounded shape.
        // RoundedCornerShape(15) means 15 percent of the shorter side, so when the card is wider
        // than 150 dp the corners are 22.5 dp.
        Box(
            Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(15)).clickable(onClick = onCardFocused)
        ) {
            // Crop scales the image to cover the whole box and cuts off the overflow; a null
            // contentDescription leaves this decorative image out of accessibility services.
            Image(
                painter = painterResource(R.drawable.home_rearthquake),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Drawn after the image, so it covers it: alpha E6 (230 of 255) on the left fades to
            // 45 (69 of 255) on the right, darkening the side where the white text sits.
            Box(Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(Color(0xE6183E42), Color(0x45000000)))))
            // With 26 dp top and 20 dp bottom padding inside the 150 dp box, 104 dp remain, and
            // SpaceBetween puts the title at the top and the label at the bottom of that space.
            Column(
                Modifier.fillMaxHeight().padding(start = 25.dp, top = 26.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.earthquake_home_title),
                    color = Color.White,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
                // RoundedCornerShape(5) on a box 35 dp tall gives corners of 1.75 dp.
                Box(
                    Modifier.width(120.dp).height(35.dp).background(Color(0xFF0AA3DC), RoundedCornerShape(5)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.earthquake_view_details),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
