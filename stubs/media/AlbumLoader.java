package media;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's album loader (not served): the image files under external storage's
 * DCIM and Pictures folders.
 */
public class AlbumLoader {

    public static List<SelectMediaEntity> loadAlbum(Context context, int type) {
        List<SelectMediaEntity> medias = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            for (File file : FileUtils.listFilesInDirWithFilter(dir,
                f -> f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)"), true)) {
                medias.add(new SelectMediaEntity(file.getPath()));
            }
        }
        return medias;
    }
}
