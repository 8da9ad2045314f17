/*
 * Plain JUnit tests of the image file names that EmotionEntity and HeadImgEntity derive from their
 * ids.
 */
package cydano.anquan.app.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntityNamesTest {
    private static String emotion(String format) {
        EmotionEntity entity = new EmotionEntity();
        entity.setUid("a1");
        entity.setFormat(format);
        return entity.getImgName();
    }

    @Test
    public void emotionFileNameFollowsItsFormat() {
        // gif anywhere in the format wins, even over jpeg; jpeg or jpg gives .jpg; anything else,
        // null included, gives .png.
        assertEquals("a1.gif", emotion("image/gif"));
        assertEquals("a1.gif", emotion("gif/jpeg"));
        assertEquals("a1.jpg", emotion("image/jpeg"));
        assertEquals("a1.jpg", emotion("jpg"));
        assertEquals("a1.png", emotion("image/webp"));
        assertEquals("a1.png", emotion(null));
    }

    @Test
    public void headImageNameFallsBackToItsResourceId() {
        // The resource id names the file until a non-null imgid is set.
        HeadImgEntity entity = new HeadImgEntity();
        entity.setResId(7);
        assertEquals("7.png", entity.getImgName());
        entity.setImgid(null);
        assertEquals("7.png", entity.getImgName());
        entity.setImgid("h2");
        assertEquals("h2.png", entity.getImgName());
    }
}
