/*
 * Packs many small callbacks into one function object, where kind selects the body that runs on
 * the single argument. The bodies are a view-model factory, parent-graph lookups,
 * navigation-option and pop-up builders, a random id, row readers for CreateDataModal and
 * ScanDataModal, 300 ms fade transitions and a QR styling block. Each branch casts arg to the type
 * it expects, so pairing a kind with the wrong argument throws ClassCastException. Some builder
 * branches create further NavLambda instances (kind 18 hands kind 19 to popUpTo, for example), so
 * those kind numbers must stay in step.
 */
package app.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import graphics.ColorUtils
import graphics.Palette
import graphics.resolve
import qrcode.ErrorCorrectionLevel
import qrshapes.Backgrounds
import qrshapes.Balls
import qrshapes.Frames
import qrshapes.SolidFill
import qrstyle.BallFill
import qrstyle.EyeFill
import qrstyle.QrVectorOptionsBuilder
import qrstyle.ShapesBuilder
import kotlin.random.Random

class NavLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
  // Builds a SavedStateViewModel from a SavedStateHandle created from the given CreationExtras.
  0 -> SavedStateViewModel((arg as CreationExtras).createSavedStateHandle())
  // Parent graph if this destination is its start destination, otherwise null
  1 -> {
    val destination = arg as NavDestination
    val parent = destination.parent
    if (parent == null || parent.startDestinationId != destination.id) null else parent
  }
  // Same parent lookup as kind 1. For example, a destination with id 5 whose parent has
  // startDestinationId 5 yields that parent; any other id yields null.
  2 -> {
    val destination = arg as NavDestination
    val parent = destination.parent
    if (parent == null || parent.startDestinationId != destination.id) null else parent
  }
  // Sets launchSingleTop, so the target is not pushed again when it is already at the top of the
  // back stack.
  3 -> {
    (arg as NavOptionsBuilder).launchSingleTop = true
    Unit
  }
  // Maps a destination to its integer id.
  4 -> (arg as NavDestination).id
  // Random value in [65536, Int.MAX_VALUE]
  5 -> Random.nextInt(2147418112) + 65536
  // True only for a null argument.
  6 -> arg == null
  // Advances the statement by one row and returns whether a row was produced.
  7 -> (arg as SQLiteStatement).step()
  8 -> {
    val _stmt = arg as SQLiteStatement
    // Collects column 0 of every remaining row, reading it as Long and narrowing it with toInt,
    // which keeps only the low 32 bits. No rows gives an empty list.
    buildList {
      while (_stmt.step()) {
        add(_stmt.getLong(0).toInt())
      }
    }
  }
  9 -> {
    // Reads all CreateDataModal rows, newest timeInMillis first. Column indexes are looked up by
    // name once before the loop, so the column order of SELECT * does not matter, and a missing
    // column throws before any row is read.
    val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM CreateDataModal ORDER BY timeInMillis DESC")
     try {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTypeNumber = getColumnIndexOrThrow(_stmt, "type_number")
        val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfDatatoshow = getColumnIndexOrThrow(_stmt, "datatoshow")
        val _columnIndexOfTimeInMillis = getColumnIndexOrThrow(_stmt, "timeInMillis")
        val _columnIndexOfPersonalizedQrCodePath = getColumnIndexOrThrow(_stmt, "personalizedQrCodePath")
        val _columnIndexOfBarCodeColor = getColumnIndexOrThrow(_stmt, "barCodeColor")
        val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result = ArrayList<CreateDataModal>()
         while(_stmt.step()) {
            val _item: CreateDataModal
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            val _tmpTypeNumber: Int
            _tmpTypeNumber = _stmt.getLong(_columnIndexOfTypeNumber).toInt()
            val _tmpData: String?
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData)
            }
            val _tmpDatatoshow: String?
            if (_stmt.isNull(_columnIndexOfDatatoshow)) {
              _tmpDatatoshow = null
            } else {
              _tmpDatatoshow = _stmt.getText(_columnIndexOfDatatoshow)
            }
            val _tmpTimeInMillis: Long
            _tmpTimeInMillis = _stmt.getLong(_columnIndexOfTimeInMillis)
            val _tmpPersonalizedQrCodePath: String?
            if (_stmt.isNull(_columnIndexOfPersonalizedQrCodePath)) {
              _tmpPersonalizedQrCodePath = null
            } else {
              _tmpPersonalizedQrCodePath = _stmt.getText(_columnIndexOfPersonalizedQrCodePath)
            }
            val _tmpBarCodeColor: Int
            _tmpBarCodeColor = _stmt.getLong(_columnIndexOfBarCodeColor).toInt()
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            // isFavorite is stored as an integer: any nonzero value such as 1 maps to true, and 0
            // maps to false.
            _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp != 0
            // Values are passed by position, so this argument order must match the CreateDataModal
            // constructor's parameter order.
            _item = CreateDataModal(_tmpId, _tmpType, _tmpTypeNumber, _tmpData, _tmpDatatoshow, _tmpTimeInMillis, _tmpPersonalizedQrCodePath, _tmpBarCodeColor, _tmpIsFavorite)
            _result.add(_item)
         }
        _result
      } finally {
        _stmt.close()
      }
  }
  10 -> {
    // Same mapping as kind 9, limited to rows whose isFavorite is exactly 1.
    val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM CreateDataModal WHERE isFavorite = 1 ORDER BY timeInMillis DESC")
     try {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTypeNumber = getColumnIndexOrThrow(_stmt, "type_number")
        val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfDatatoshow = getColumnIndexOrThrow(_stmt, "datatoshow")
        val _columnIndexOfTimeInMillis = getColumnIndexOrThrow(_stmt, "timeInMillis")
        val _columnIndexOfPersonalizedQrCodePath = getColumnIndexOrThrow(_stmt, "personalizedQrCodePath")
        val _columnIndexOfBarCodeColor = getColumnIndexOrThrow(_stmt, "barCodeColor")
        val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result = ArrayList<CreateDataModal>()
         while(_stmt.step()) {
            val _item: CreateDataModal
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            val _tmpTypeNumber: Int
            _tmpTypeNumber = _stmt.getLong(_columnIndexOfTypeNumber).toInt()
            val _tmpData: String?
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData)
            }
            val _tmpDatatoshow: String?
            if (_stmt.isNull(_columnIndexOfDatatoshow)) {
              _tmpDatatoshow = null
            } else {
              _tmpDatatoshow = _stmt.getText(_columnIndexOfDatatoshow)
            }
            val _tmpTimeInMillis: Long
            _tmpTimeInMillis = _stmt.getLong(_columnIndexOfTimeInMillis)
            val _tmpPersonalizedQrCodePath: String?
            if (_stmt.isNull(_columnIndexOfPersonalizedQrCodePath)) {
              _tmpPersonalizedQrCodePath = null
            } else {
              _tmpPersonalizedQrCodePath = _stmt.getText(_columnIndexOfPersonalizedQrCodePath)
            }
            val _tmpBarCodeColor: Int
            _tmpBarCodeColor = _stmt.getLong(_columnIndexOfBarCodeColor).toInt()
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp != 0
            _item = CreateDataModal(_tmpId, _tmpType, _tmpTypeNumber, _tmpData, _tmpDatatoshow, _tmpTimeInMillis, _tmpPersonalizedQrCodePath, _tmpBarCodeColor, _tmpIsFavorite)
            _result.add(_item)
         }
        _result
      } finally {
        _stmt.close()
      }
  }
  11 -> {
    // Reads ScanDataModal rows newest first. Here type is an integer column, and the title column
    // is named Title with a capital T.
    val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM ScanDataModal ORDER BY timeInMillis DESC")
     try {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "Title")
        val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTimeInMillis = getColumnIndexOrThrow(_stmt, "timeInMillis")
        val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result = ArrayList<ScanDataModal>()
         while(_stmt.step()) {
            val _item: ScanDataModal
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTitle: String?
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            }
            val _tmpData: String?
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData)
            }
            val _tmpTimeInMillis: Long
            _tmpTimeInMillis = _stmt.getLong(_columnIndexOfTimeInMillis)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp != 0
            // Values are passed by position, so this order must match the ScanDataModal
            // constructor's parameters.
            _item = ScanDataModal(_tmpId, _tmpType, _tmpTitle, _tmpData, _tmpTimeInMillis, _tmpIsFavorite)
            _result.add(_item)
         }
        _result
      } finally {
        _stmt.close()
      }
  }
  12 -> {
    // The favourite-only form of kind 11, using the same isFavorite = 1 filter as kind 10.
    val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM ScanDataModal WHERE isFavorite = 1 ORDER BY timeInMillis DESC")
     try {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "Title")
        val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTimeInMillis = getColumnIndexOrThrow(_stmt, "timeInMillis")
        val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result = ArrayList<ScanDataModal>()
         while(_stmt.step()) {
            val _item: ScanDataModal
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTitle: String?
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            }
            val _tmpData: String?
            if (_stmt.isNull(_columnIndexOfData)) {
              _tmpData = null
            } else {
              _tmpData = _stmt.getText(_columnIndexOfData)
            }
            val _tmpTimeInMillis: Long
            _tmpTimeInMillis = _stmt.getLong(_columnIndexOfTimeInMillis)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp != 0
            _item = ScanDataModal(_tmpId, _tmpType, _tmpTitle, _tmpData, _tmpTimeInMillis, _tmpIsFavorite)
            _result.add(_item)
         }
        _result
      } finally {
        _stmt.close()
      }
  }
  // Does nothing and returns Unit.
  13 -> Unit
  // A fade-in over a 300 ms tween. Kinds 16 and 17 build the same pair as kinds 14 and 15.
  14 -> fadeIn(tween(300))
  15 -> fadeOut(tween(300))
  16 -> fadeIn(tween(300))
  17 -> fadeOut(tween(300))
  // Pops back to the Scan route; NavLambda(19) runs as the PopUpToBuilder block and makes the pop
  // inclusive, so Scan itself is removed too. The cast holds because an extension lambda type is a
  // one-argument function at runtime.
  18 -> {
    (arg as NavOptionsBuilder).popUpTo("Scan", NavLambda(19) as PopUpToBuilder.() -> Unit)
    Unit
  }
  19 -> {
    (arg as PopUpToBuilder).inclusive = true
    Unit
  }
  // Same as kind 18, but kind 23 sets the inclusive flag.
  20 -> {
    (arg as NavOptionsBuilder).popUpTo("Scan", NavLambda(23) as PopUpToBuilder.() -> Unit)
    Unit
  }
  // Pops inclusively up to the Create route, with kind 22 setting the inclusive flag.
  21 -> {
    (arg as NavOptionsBuilder).popUpTo("Create", NavLambda(22) as PopUpToBuilder.() -> Unit)
    Unit
  }
  22 -> {
    (arg as PopUpToBuilder).inclusive = true
    Unit
  }
  23 -> {
    (arg as PopUpToBuilder).inclusive = true
    Unit
  }
  // Kinds 24 and 25 repeat kinds 20 and 21, with their own inclusive partners, kinds 27 and 26.
  24 -> {
    (arg as NavOptionsBuilder).popUpTo("Scan", NavLambda(27) as PopUpToBuilder.() -> Unit)
    Unit
  }
  25 -> {
    (arg as NavOptionsBuilder).popUpTo("Create", NavLambda(26) as PopUpToBuilder.() -> Unit)
    Unit
  }
  26 -> {
    (arg as PopUpToBuilder).inclusive = true
    Unit
  }
  27 -> {
    (arg as PopUpToBuilder).inclusive = true
    Unit
  }
  // Styles a QR vector. It sets module scale 0.15 and High error correction on the shape options,
  // fills the eyes with the resolved Primary colour and the balls with Secondary, and then sets
  // the Default frame, ball and background shapes.
  28 -> {
    val qrVectorOptions = arg as QrVectorOptionsBuilder
    val options = qrVectorOptions.shape
    options.moduleScale = 0.15F
    options.errorCorrectionLevel = ErrorCorrectionLevel.High
    EyeFill(options).applyFill(SolidFill(ColorUtils.resolve(Palette.Primary)))
    BallFill(options).applyFill(SolidFill(ColorUtils.resolve(Palette.Secondary)))
    val shapes = ShapesBuilder(qrVectorOptions.shape)
    shapes.setFrameShape(Frames.Default)
    shapes.setBallShape(Balls.Default)
    shapes.setPixelShape(Backgrounds.Default)
    Unit
  }
  else -> Unit
}
}
